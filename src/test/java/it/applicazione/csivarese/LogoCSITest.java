/*
 * Checks LogoCSI's home screen: each of the four buttons and the back key. button1, button2 and
 * button3 open Gender, Choice_Volley and Choice with sport "basket". button4, with the favourites
 * emptied before each test, shows a message instead of opening a screen. Back starts the
 * launcher's home intent rather than closing.
 */
package it.applicazione.csivarese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

public class LogoCSITest extends Passi {

	@Test
	public void ogniPulsanteApreLaSuaSchermata() {
		LogoCSI logo = avviaApp();
		logo.findViewById(R.id.button1).performClick();
		segui(Gender.class, prossima());
		logo.findViewById(R.id.button2).performClick();
		segui(Choice_Volley.class, prossima());
		logo.findViewById(R.id.button3).performClick();
		assertEquals("basket", segui(Choice.class, prossima()).getIntent().getStringExtra("sport"));
		logo.findViewById(R.id.button4).performClick();
		assertTrue(messaggio().startsWith("Non hai ancora inserito nessun preferito!"));
	}

	@Test
	public void indietroApreLaHome() {
		avviaApp().onBackPressed();
		Intent home = prossima();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}
}
