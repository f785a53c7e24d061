/*
 * Walks from LogoCSI's buttons to every league screen and checks the "tipo" extra each one
 * receives and how many rows some lists have. Football goes through Gender and then Choice, and
 * volleyball goes through Choice_Volley for the season before Choice. Basketball goes straight to
 * Choice. The spring volleyball screen starts nothing for any row and only shows a message, which
 * depends on whether calendars or results were chosen.
 */
package it.applicazione.csivarese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;

/** From LogoCSI's buttons through Gender, Choice_Volley and Choice to the league screens. */
public class PercorsiTest extends Passi {

	/** The league screen that Choice opens for the row, with the "tipo" it hands on. */
	private static <T extends Activity> T scegli(Choice choice, int riga, Class<T> classe) {
		// segui fails unless the tapped row started exactly the expected class.
		T schermata = segui(classe, tocca(choice, riga));
		// Choice's row 0 means calendars and row 1 means results; no other rows are used.
		assertEquals(riga == 0 ? "calendari" : "risultati", schermata.getIntent().getStringExtra("tipo"));
		return schermata;
	}

	@Test
	public void calcio() {
		avviaApp().findViewById(R.id.button1).performClick();
		Gender gender = segui(Gender.class, prossima());
		Choice maschile = choice(gender, 0);
		// The men's calendar list has 22 rows, so positions 0 to 21 are valid; PreferitiTest uses
		// 21, the last one.
		assertEquals(22, lista(scegli(maschile, 0, Male.class)).getCount());
		scegli(maschile, 1, Male.class);
		Choice femminile = choice(gender, 1);
		assertEquals(3, lista(scegli(femminile, 0, Female.class)).getCount());
		scegli(femminile, 1, Female.class);
	}

	@Test
	public void basket() {
		avviaApp().findViewById(R.id.button3).performClick();
		Choice choice = segui(Choice.class, prossima());
		assertEquals(2, lista(scegli(choice, 0, Basket.class)).getCount());
		scegli(choice, 1, Basket.class);
	}

	@Test
	public void volleySceglieLaStagione() {
		avviaApp().findViewById(R.id.button2).performClick();
		Choice_Volley stagioni = segui(Choice_Volley.class, prossima());
		Choice invernali = choice(stagioni, 0);
		scegli(invernali, 0, VolleyWinter.class);
		scegli(invernali, 1, VolleyWinter.class);

		// Choice_Volley's row 1 leads to the spring Choice, whose league screen is VolleySpring.
		Choice primaverili = choice(stagioni, 1);
		String[] avvisi = {"I calendari relativi a questa categoria non sono ancora disponibili!",
			"I risultati e le classifiche relativi a questa categoria non sono ancora disponibili!"};
		for (int tipo = 0; tipo < 2; tipo++) {
			VolleySpring primavera = scegli(primaverili, tipo, VolleySpring.class);
			for (int riga = 0; riga < 2; riga++) {
				// A null intent proves no screen started; the message is the latest alert, and it
				// changes with the tipo, calendars first.
				assertNull(tocca(primavera, riga));
				assertEquals(avvisi[tipo], messaggio());
			}
		}
	}
}
