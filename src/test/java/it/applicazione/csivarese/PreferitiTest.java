/*
 * Tests favourites end to end. A long press on a league screen row asks for a name and stores name
 * and URL in csivarese.txt as "name;url;" pairs appended in order, alongside the static lists
 * LogoCSI keeps. The Preferiti screen reads these back, opens each one like the screen it came
 * from, and deletes one only after the confirmation's Ok. Deletion goes by position and rewrites
 * the file, then returns to LogoCSI.
 */
package it.applicazione.csivarese;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;

import java.io.IOException;
import java.util.Arrays;

/** Favourites: added by a long press on a league screen, listed, opened and deleted in Preferiti. */
public class PreferitiTest extends Passi {

	private static final String AGGIUNTO = "Preferito aggiunto!";

	private static Preferiti preferiti() {
		avviaApp().findViewById(R.id.button4).performClick();
		return segui(Preferiti.class, prossima());
	}

	/**
	 * Checks both the row count and each row's text in order, so extra or reordered favourites
	 * fail.
	 */
	private static void nomi(Activity preferiti, String... attesi) {
		assertEquals(attesi.length, lista(preferiti).getCount());
		for (int i = 0; i < attesi.length; i++) {
			assertEquals(attesi[i], lista(preferiti).getItemAtPosition(i));
		}
	}

	@Test
	public void aggiungeUnPreferito() throws IOException {
		avviaApp().findViewById(R.id.button1).performClick();
		// Gender's row 1 leads to the women's Choice, whose row 1 opens Female with results, so
		// position 0 stores FemminileARis.
		Choice choice = choice(segui(Gender.class, prossima()), 1);
		Female female = segui(Female.class, tocca(choice, 1));
		assertEquals(AGGIUNTO, aggiungi(female, 0, "Gare"));
		assertEquals("Gare;" + Female.FemminileARis + ";", filePreferiti());
	}

	/** Each screen refuses an empty name and one with ';', and appends a valid one. */
	@Test
	public void ogniSchermataControllaIlNomeEAccodaIlPreferito() throws IOException {
		Object[][] righe = {
			{Male.class, "calendari", 21, Male.allCCal},
			{Female.class, "risultati", 2, Female.FemminileB2Ris},
			{Basket.class, "calendari", 1, Basket.basketOpenBCal},
			{VolleyWinter.class, "risultati", 1, VolleyWinter.volleyOpenRis},
		};
		// The file persists across loop rounds, so the expected text grows: after the Male round
		// it is "n21;" plus allCCal plus ";", and the Female round appends "n2;" plus
		// FemminileB2Ris plus ";".
		String atteso = "";
		for (Object[] riga : righe) {
			Activity schermata = campionati((Class<? extends Activity>) riga[0], (String) riga[1]);
			int posizione = (Integer) riga[2];
			assertEquals("Nessun nome inserito!", aggiungi(schermata, posizione, ""));
			assertEquals("Il nome non puo' contenere il punto e virgola!", aggiungi(schermata, posizione, "a;b"));
			// Both refused names must leave the file exactly as it was after the previous round.
			assertEquals(atteso, filePreferiti());
			assertEquals(AGGIUNTO, aggiungi(schermata, posizione, "n" + posizione));
			atteso += "n" + posizione + ";" + riga[3] + ";";
			assertEquals(atteso, filePreferiti());
		}
	}

	@Test
	public void elencaEApreIPreferiti() {
		Male calendari = campionati(Male.class, "calendari");
		aggiungi(calendari, 0, "Eccellenza");
		aggiungi(campionati(Female.class, "risultati"), 1, "B1 Citt\u00e0");
		// The same URL under another name is listed once, under the first name.
		aggiungi(calendari, 0, "Ancora");

		Preferiti preferiti = preferiti();
		nomi(preferiti, "Eccellenza", "B1 Citt\u00e0");
		CampionatiTest.apreIlPdf(tocca(preferiti, 0), Male.eccellenzaCal);
		Intent pagina = tocca(preferiti, 1);
		assertEquals(WebPage.class.getName(), pagina.getComponent().getClassName());
		assertEquals(Female.FemminileB1Ris, pagina.getStringExtra("url"));

		// Reading the file again adds nothing.
		nomi(preferiti(), "Eccellenza", "B1 Citt\u00e0");
	}

	@Test
	public void eliminaUnPreferitoSoloDopoOk() throws IOException {
		Basket basket = campionati(Basket.class, "calendari");
		aggiungi(basket, 0, "A");
		aggiungi(basket, 1, "B");
		// Another favourite under the same name as the first.
		aggiungi(campionati(Male.class, "calendari"), 0, "A");
		// Snapshot of the file before any deletion, to prove that Cancel writes nothing.
		String file = filePreferiti();
		Preferiti preferiti = preferiti();

		premiAlungo(preferiti, 0);
		premi(avviso(), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(file, filePreferiti());
		// The lists still hold both "A" entries, showing that names are not unique and deletion
		// must go by position.
		assertEquals(Arrays.asList("A", "B", "A"), LogoCSI.nomiPreferiti);

		premiAlungo(preferiti, 2);
		AlertDialog conferma = avviso();
		assertEquals("Vuoi davvero eliminare questo preferito?", messaggio());
		premi(conferma, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Preferito eliminato!", messaggio());
		// After deleting, Preferiti starts LogoCSI; segui fails if any other screen comes next.
		segui(LogoCSI.class, prossima());
		// Only the third entry, the Male "A", is gone, while the Basket "A" with the same name is
		// kept.
		assertEquals("A;" + Basket.basketOpenACal + ";B;" + Basket.basketOpenBCal + ";", filePreferiti());
		assertEquals(Arrays.asList("A", "B"), LogoCSI.nomiPreferiti);
		assertEquals(Arrays.asList(Basket.basketOpenACal, Basket.basketOpenBCal), LogoCSI.urlPreferiti);
		nomi(preferiti(), "A", "B");
	}
}
