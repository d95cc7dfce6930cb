import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.midlet.MIDlet;

public class HolaMundo extends MIDlet implements CommandListener {

	private Command cmd_salir = new Command("Cerrar", Command.EXIT, 1);
	private Form formulario;
  private ImageItem logo;
  private Image imagen;
  
  public HolaMundo() {
    
   try {
      imagen = Image.createImage("/usm.png");
    } catch (IOException ioe) {
      System.err.println("No se puede leer imagen");
    }
    // If the image could not be read, imagen is still null here, so the item is built with no image
    // and the form still shows its label and text.
    logo = new ImageItem("Saludo", imagen, ImageItem.LAYOUT_CENTER, null);

    formulario = new Form("Hola Mundo");
    formulario.append(logo);
		formulario.append("\n" + "xyz@2006\n");
		formulario.addCommand(cmd_salir);
		formulario.setCommandListener(this);
	}

	public void startApp() {
		// The form is built once in the constructor, so each restart after a pause shows the same
		// form again.
		Display.getDisplay(this).setCurrent(formulario);
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
		formulario = null;
	}

	public void commandAction(Command c, Displayable d) {
		if (c == cmd_salir) {
			// destroyApp must run before notifyDestroyed, because the MIDlet is not called back
			// after it reports itself destroyed.
			destroyApp(true);
			notifyDestroyed();
		}
	}
}
