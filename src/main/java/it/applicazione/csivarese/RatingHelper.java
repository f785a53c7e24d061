/*
 * Counts launches in private shared preferences and, once the count reaches the threshold, shows a
 * rating dialog on each launch until one of its buttons changes the stored state. app_launched is
 * the entry point: it returns at once if the "non_chiedere" flag is set, otherwise it stores the
 * incremented "avvii" count and calls mostraDialog. The dialog's three buttons write to the same
 * preferences: rating sets the flag and opens the store page, remind resets the count, and "no
 * thanks" only sets the flag.
 */
package it.applicazione.csivarese;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Counts the app's launches and, from AVVII_PRIMA_DI_CHIEDERE on, asks the user to rate the app
 * with the dialog in R.layout.rating.
 */
public class RatingHelper {

	/**
	 * Launch count at which the prompt first appears, for example on the fifth launch when the
	 * stored count goes from 4 to 5.
	 */
	static final int AVVII_PRIMA_DI_CHIEDERE = 5;

	public static void app_launched(Context context)
	{
		final SharedPreferences prefs = context.getSharedPreferences("ratinghelper", Context.MODE_PRIVATE);
		if (prefs.getBoolean("non_chiedere", false))
		{
			return;
		}

		// The count is written before the check, so the launch that reaches the threshold is
		// itself counted; commit writes synchronously, so the next launch reads the new value.
		int avvii = prefs.getInt("avvii", 0) + 1;
		prefs.edit().putInt("avvii", avvii).commit();

		// Uses >= and not ==, so once past the threshold every launch shows the dialog again until
		// a button resets the count or sets the flag.
		if (avvii >= AVVII_PRIMA_DI_CHIEDERE)
		{
			mostraDialog(context, prefs);
		}
	}

	private static void mostraDialog(final Context context, final SharedPreferences prefs)
	{
		String nomeApp = context.getString(R.string.app_name);
		final Dialog dialog = new Dialog(context);
		dialog.setTitle("Vota " + nomeApp);
		dialog.setContentView(R.layout.rating);

		TextView titolo = (TextView) dialog.findViewById(R.id.rating_title);
		titolo.setText("Ti piace " + nomeApp + "? Dedica un momento a votarla, grazie per il tuo aiuto!");

		Button vota = (Button) dialog.findViewById(R.id.rating_ratebtn);
		vota.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dopo il voto non si chiede piu'
				prefs.edit().putBoolean("non_chiedere", true).commit();
				// The URI is built from the package name, so it always points at this app's own
				// store listing.
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
				dialog.dismiss();
			}
		});

		Button ricorda = (Button) dialog.findViewById(R.id.rating_remindbtn);
		ricorda.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Il conteggio riparte, quindi si chiede di nuovo piu' avanti
				prefs.edit().putInt("avvii", 0).commit();
				dialog.dismiss();
			}
		});

		// Like the rating button, this sets the flag, which makes every later app_launched return
		// before counting.
		Button noGrazie = (Button) dialog.findViewById(R.id.rating_nothanksbtn);
		noGrazie.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prefs.edit().putBoolean("non_chiedere", true).commit();
				dialog.dismiss();
			}
		});

		dialog.show();
	}
}
