/*
 * Checks RatingHelper through real launches of LogoCSI, counting the dialogs Robolectric records
 * as shown. richiesta launches one short of the threshold and expects no dialog, then one more
 * launch and expects exactly one. The tests then press each dialog button and check the store
 * intent, the dismissal and whether later launches prompt again. Ten launches with no prompt show
 * that the flag set by rating or "no thanks" holds.
 */
package it.applicazione.csivarese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RatingHelperTest extends Passi {

	/** Launches the app n times and counts the dialogs shown meanwhile. */
	private static int avvii(int n) {
		// Works by difference, so dialogs shown earlier in the same test do not affect the count.
		int prima = ShadowDialog.getShownDialogs().size();
		for (int i = 0; i < n; i++) {
			avviaApp();
		}
		return ShadowDialog.getShownDialogs().size() - prima;
	}

	/** No prompt before the set launch count, one at it. */
	private static Dialog richiesta() {
		assertEquals(0, avvii(RatingHelper.AVVII_PRIMA_DI_CHIEDERE - 1));
		assertEquals(1, avvii(1));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void chiedeDiVotareDalNumeroDiAvviiInPoi() {
		TextView titolo = (TextView) richiesta().findViewById(R.id.rating_title);
		// The title embeds the app name, so the text must contain "CSI Varese".
		assertTrue(titolo.getText().toString().contains("CSI Varese"));
		// Without a button press the prompt repeats on the very next launch.
		assertEquals(1, avvii(1));
	}

	@Test
	public void votaApreLoStoreENonChiedePiu() {
		Dialog dialog = richiesta();
		dialog.findViewById(R.id.rating_ratebtn).performClick();
		Intent store = prossima();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=it.applicazione.csivarese", store.getDataString());
		assertFalse(dialog.isShowing());
		assertEquals(0, avvii(RatingHelper.AVVII_PRIMA_DI_CHIEDERE * 2));
	}

	@Test
	public void ricordameloDopoRichiedePiuAvanti() {
		Dialog dialog = richiesta();
		dialog.findViewById(R.id.rating_remindbtn).performClick();
		assertFalse(dialog.isShowing());
		// The reset count must again need the full number of launches: none for four, one on the
		// fifth.
		richiesta();
	}

	@Test
	public void noGrazieNonChiedePiu() {
		Dialog dialog = richiesta();
		dialog.findViewById(R.id.rating_nothanksbtn).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(0, avvii(RatingHelper.AVVII_PRIMA_DI_CHIEDERE * 2));
	}
}
