/*
 * Checks what a tap on a row of the league screens starts. Calendars must go to the PDF viewer as
 * a VIEW intent bound to the Adobe reader package, and results must go to WebPage with the URL as
 * the "url" extra. The first two tests follow real taps from LogoCSI; the RIGHE table then repeats
 * the checks on one row of each screen. Robolectric's checkActivities switch decides whether an
 * intent with no matching app can start, which is how the missing-viewer toast is reached.
 */
package it.applicazione.csivarese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A tap on a league screen: the calendar's PDF in the viewer, the results in WebPage. */
public class CampionatiTest extends Passi {

	/**
	 * Must equal the screen's toast text exactly, trailing space included.
	 */
	private static final String NESSUN_VIEWER = "Nessuna applicazione trovata compatibile con i PDF! Scarica Adobe Reader per visualizzare i Calendari! ";

	/**
	 * Asserts the action, the data URL and the target package, so a calendar intent with any other
	 * package fails.
	 */
	static void apreIlPdf(Intent pdf, String url) {
		assertEquals(Intent.ACTION_VIEW, pdf.getAction());
		assertEquals(url, pdf.getDataString());
		assertEquals("com.adobe.reader", pdf.getPackage());
	}

	/** Each screen with a row and the calendar and results of that row. */
	private static final Object[][] RIGHE = {
		{Male.class, 3, Male.openB1Cal, Male.openB1Ris},
		{Female.class, 2, Female.FemminileB2Cal, Female.FemminileB2Ris},
		{Basket.class, 1, Basket.basketOpenBCal, Basket.basketOpenBRis},
		{VolleyWinter.class, 1, VolleyWinter.volleyOpenCal, VolleyWinter.volleyOpenRis},
	};

	@Test
	public void calendarioAlViewerPdf() {
		// button1 leads to Gender, Gender's row 0 leads to the men's Choice, and that Choice's row
		// 0 opens Male with the calendars; Male's row 0 is the Eccellenza calendar.
		avviaApp().findViewById(R.id.button1).performClick();
		Choice choice = choice(segui(Gender.class, prossima()), 0);
		Male male = segui(Male.class, tocca(choice, 0));
		apreIlPdf(tocca(male, 0), Male.eccellenzaCal);
	}

	@Test
	public void ogniSchermataApreIlSuoCalendarioOAvvisaSenzaViewer() {
		for (Object[] riga : RIGHE) {
			Activity schermata = campionati((Class<? extends Activity>) riga[0], "calendari");
			// With the check off, Robolectric lets the intent start although nothing handles it,
			// so the intent itself can be inspected.
			shadowOf(app()).checkActivities(false);
			apreIlPdf(tocca(schermata, (Integer) riga[1]), (String) riga[2]);
			ShadowToast.reset();
			// With the check on, the start fails, nothing is recorded, so tocca returns null and
			// the screen shows its toast instead.
			shadowOf(app()).checkActivities(true);
			assertNull(tocca(schermata, (Integer) riga[1]));
			assertEquals(NESSUN_VIEWER, ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void risultatiInWebPage() {
		avviaApp().findViewById(R.id.button3).performClick();
		// Row 1 of the basketball Choice asks for results, so row 0 of Basket opens WebPage with
		// the Open A results.
		Basket basket = segui(Basket.class, tocca(segui(Choice.class, prossima()), 1));
		WebPage pagina = segui(WebPage.class, tocca(basket, 0));
		WebView web = (WebView) pagina.findViewById(R.id.webpage);
		assertEquals(Basket.basketOpenARis, shadowOf(web).getLastLoadedUrl());
		// Fires the page-finished callback by hand because Robolectric loads nothing; the text
		// zoom is then expected to be 100.
		shadowOf(web).getWebViewClient().onPageFinished(web, Basket.basketOpenARis);
		assertEquals(100, web.getSettings().getTextZoom());
	}

	@Test
	public void ogniSchermataApreIlSuoRisultato() {
		for (Object[] riga : RIGHE) {
			Activity schermata = campionati((Class<? extends Activity>) riga[0], "risultati");
			Intent pagina = tocca(schermata, (Integer) riga[1]);
			assertEquals(WebPage.class.getName(), pagina.getComponent().getClassName());
			assertEquals(riga[3], pagina.getStringExtra("url"));
		}
	}
}
