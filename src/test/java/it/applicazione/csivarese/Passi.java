package it.applicazione.csivarese;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Base of the tests: moves through the screens the way a user does, one tap at a time.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Passi {

	@Before
	public void nuovoAvvio() {
		// The favourites lists are static: a new process starts with them empty.
		LogoCSI.nomiPreferiti.clear();
		LogoCSI.urlPreferiti.clear();
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static LogoCSI avviaApp() {
		return Robolectric.buildActivity(LogoCSI.class).setup().get();
	}

	static Intent prossima() {
		return shadowOf(app()).getNextStartedActivity();
	}

	/** Starts the screen that the intent names, after checking that it is the expected one. */
	static <T extends Activity> T segui(Class<T> classe, Intent intent) {
		assertEquals(classe.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(classe, intent).setup().get();
	}

	/** A league screen as Choice opens it. */
	static <T extends Activity> T campionati(Class<T> classe, String tipo) {
		return segui(classe, new Intent(app(), classe).putExtra("tipo", tipo));
	}

	static ListView lista(Activity schermata) {
		return (ListView) schermata.findViewById(R.id.listViewDemo);
	}

	static Intent tocca(Activity schermata, int posizione) {
		lista(schermata).performItemClick(null, posizione, posizione);
		return prossima();
	}

	/** The Choice screen that a tap on Gender or Choice_Volley opens. */
	static Choice choice(Activity schermata, int riga) {
		return segui(Choice.class, tocca(schermata, riga));
	}

	static void premiAlungo(Activity schermata, int posizione) {
		ListView lista = lista(schermata);
		lista.getOnItemLongClickListener().onItemLongClick(lista, null, posizione, posizione);
	}

	static AlertDialog avviso() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String messaggio() {
		return shadowOf(avviso()).getMessage().toString();
	}

	static void premi(AlertDialog dialog, int pulsante) {
		dialog.getButton(pulsante).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Long press, the name typed in the dialog, Ok: returns the message that follows. */
	static String aggiungi(Activity schermata, int posizione, String nome) {
		premiAlungo(schermata, posizione);
		AlertDialog dialog = avviso();
		((EditText) shadowOf(dialog).getView()).setText(nome);
		premi(dialog, DialogInterface.BUTTON_POSITIVE);
		return messaggio();
	}

	static String filePreferiti() throws IOException {
		FileInputStream fis;
		try {
			fis = app().openFileInput("csivarese.txt");
		} catch (FileNotFoundException e) {
			return "";
		}
		String testo = new String(fis.readAllBytes());
		fis.close();
		return testo;
	}
}
