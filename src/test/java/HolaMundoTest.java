/*
 * Runs the HolaMundo MIDlet in the emulator without a window before each test and saves its MIDlet
 * access, display access and the form on screen. The tests check the form's contents, that pausing
 * and resuming keeps the same form, and that the first command hands control back to the launcher.
 */
import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;
import org.microemu.device.ui.CommandUI;

public class HolaMundoTest {

	private MIDletAccess midlet;
	private DisplayAccess pantalla;
	private Form formulario;

	@Before
	public void iniciar() throws Exception {
		Headless.main(new String[] { "HolaMundo" });
		midlet = MIDletBridge.getMIDletAccess();
		pantalla = midlet.getDisplayAccess();
		formulario = actual();
	}

	// Espera, con tope, a que la pantalla muestre lo pedido
	private Form actual() throws InterruptedException {
		CountDownLatch listo = new CountDownLatch(1);
		// The queued task runs only after earlier display work, so once the latch opens the
		// startup screen is current; the five-second cap fails the test instead of hanging it.
		pantalla.getDisplay().callSerially(listo::countDown);
		assertTrue(listo.await(5, TimeUnit.SECONDS));
		return (Form) pantalla.getCurrent();
	}

	private Command cerrar() {
		// Assumes the close command is the first one the screen lists.
		return ((CommandUI) pantalla.getCurrentUI().getCommandsUI().get(0)).getCommand();
	}

	@Test
	public void muestraFormulario() {
		assertEquals("Hola Mundo", formulario.getTitle());
		ImageItem logo = (ImageItem) formulario.get(0);
		assertEquals("Saludo", logo.getLabel());
		assertNotNull(logo.getImage());
		assertEquals("\nxyz@2006\n", ((StringItem) formulario.get(1)).getText());
		assertEquals("Cerrar", cerrar().getLabel());
	}

	@Test
	public void pausaYVuelve() throws Exception {
		midlet.pauseApp();
		midlet.startApp();
		// Passes only if resuming shows the same Form object, not a new one.
		assertSame(formulario, actual());
	}

	@Test
	public void cerrarTerminaMIDlet() {
		pantalla.commandAction(cerrar(), formulario);
		// Once the command runs, the emulator's current MIDlet becomes the launcher, which shows
		// that HolaMundo has ended.
		assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
	}
}
