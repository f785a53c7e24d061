/*
 * Lists twenty-two fixed men's championship labels and, depending on the "tipo" extra that
 * launched the screen, turns a tap into either a PDF calendar opened in an external viewer or a
 * results page handed to the WebPage activity. A long press never navigates: it opens a naming
 * dialog and, once the name passes two checks, appends a name;address; record to the private file
 * csivarese.txt through scrivi. onCreate must run first, because it stores tipo in a static field
 * that both listeners read later, at event time. The list position is the only link between a
 * label and its pair of address fields, so the label array and the position branches must stay in
 * the same order.
 */
package it.applicazione.csivarese;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps one calendar address ending in .pdf and one results address ending in .htm per
 * championship as static fields. The Cal member of a pair goes to openPdf on a tap or into a
 * favourite record on a long press. The Ris member goes to WebPage or into a favourite record in
 * the same way.
 */
public class Male extends Activity {
	
	/**
	 * Shared by every Male instance because it is static, and overwritten with the launching
	 * Intent's "tipo" extra each time onCreate runs, so the empty initial value lasts only until
	 * the first onCreate. Only the exact string "calendari" selects the PDF and calendar-address
	 * path. Any other value, including a different case such as "Calendari", selects the results
	 * path.
	 */
	static String tipo = new String("");
	/**
	 * The pairs are declared in list order, a Cal field followed by a Ris field for the same
	 * championship. Position 0 uses this first pair. The tap and long-press listeners both name
	 * these fields directly, so renaming one means editing branches in both listeners.
	 */
	static String eccellenzaCal = "http://www.csivarese.it/files/eccellenza_2014-2015.pdf";
	static String eccellenzaRis = "http://www.csivarese.it/files/eccelleza_2014-2015.htm";
	/**
	 * Calendar and results file names follow different spelling patterns, with the underscore
	 * placed differently around the letter and number. Neither address can be computed from the
	 * other, so both are stored whole and must be updated separately when either file moves.
	 */
	static String openA1Cal = "http://www.csivarese.it/files/opena_1_2014-2015.pdf";
	static String openA1Ris = "http://www.csivarese.it/files/open_a1_2014-2015.htm";
	static String openA2Cal = "http://www.csivarese.it/files/opena_2_2014-2015.pdf";
	static String openA2Ris = "http://www.csivarese.it/files/open_a2_2014-2015.htm";
	static String openB1Cal = "http://www.csivarese.it/files/openb_1_2014-2015.pdf";
	static String openB1Ris = "http://www.csivarese.it/files/open_b1_2014-2015.htm";
	static String openB2Cal = "http://www.csivarese.it/files/openb_2_2014-2015.pdf";
	static String openB2Ris = "http://www.csivarese.it/files/open_b2_2014-2015.htm";
	static String openB3Cal = "http://www.csivarese.it/files/openb_3_2014-2015.pdf";
	static String openB3Ris = "http://www.csivarese.it/files/open_b3_2014-2015.htm";
	static String openB4Cal = "http://www.csivarese.it/files/openb_4_2014-2015.pdf";
	static String openB4Ris = "http://www.csivarese.it/files/open_b4_2014-2015.htm";
	static String openC1Cal = "http://www.csivarese.it/files/openc_1_2014-2015.pdf";
	static String openC1Ris = "http://www.csivarese.it/files/open_c1_2014-2015.htm";
	static String openC2Cal = "http://www.csivarese.it/files/openc_2_2014-2015.pdf";
	static String openC2Ris = "http://www.csivarese.it/files/open_c2_2014-2015.htm";
	static String openC3Cal = "http://www.csivarese.it/files/openc_3_2014-2015.pdf";
	static String openC3Ris = "http://www.csivarese.it/files/open_c3_2014-2015.htm";
	static String openC4Cal = "http://www.csivarese.it/files/openc_4_2014-2015.pdf";
	static String openC4Ris = "http://www.csivarese.it/files/open_c4_2014-2015.htm";
	static String openD1Cal = "http://www.csivarese.it/files/opend_1_2014-2015.pdf";
	static String openD1Ris = "http://www.csivarese.it/files/open_d1_2014-2015.htm";
	static String openD2Cal = "http://www.csivarese.it/files/opend_2_2014-2015.pdf";
	static String openD2Ris = "http://www.csivarese.it/files/open_d2_2014-2015.htm";
	static String openD3Cal = "http://www.csivarese.it/files/opend_3_2014-2015.pdf";
	static String openD3Ris = "http://www.csivarese.it/files/open_d3_2014-2015.htm";
	static String openD4Cal = "http://www.csivarese.it/files/opend_4_2014-2015.pdf";
	static String openD4Ris = "http://www.csivarese.it/files/open_d4_2014-2015.htm";
	/**
	 * The Top Junior pair serves positions 15 and 16. The results names spell the category out
	 * while the calendar names abbreviate it, another case where the two addresses cannot be
	 * derived from one another.
	 */
	static String topJunACal = "http://www.csivarese.it/files/topjun_a_2014-2015.pdf";
	static String topJunARis = "http://www.csivarese.it/files/top_junior_a_2014-2015.htm";
	static String topJunBCal = "http://www.csivarese.it/files/topjun_b_2014-2015.pdf";
	static String topJunBRis = "http://www.csivarese.it/files/top_junior_b_2014-2015.htm";
	/**
	 * The Juniores pairs serve positions 17 and 18. These four field names start with a capital
	 * letter, unlike the rest, and Java names are case sensitive, so references must use this
	 * exact spelling.
	 */
	static String JunACal = "http://www.csivarese.it/files/juniores_a_2014-2015.pdf";
	static String JunARis = "http://www.csivarese.it/files/juniores_a_2014-2015.htm";
	static String JunBCal = "http://www.csivarese.it/files/juniores_b_2014-2015.pdf";
	static String JunBRis = "http://www.csivarese.it/files/juniores_b_2014-2015.htm";
	/**
	 * The Allievi pairs close the list at positions 19, 20 and 21. Adding a category after them
	 * needs three changes: a new field pair here, a new label at the end of the array in onCreate,
	 * and a new position branch in both listeners.
	 */
	static String allACal = "http://www.csivarese.it/files/allievi_a_2014-2015.pdf";
	static String allARis = "http://www.csivarese.it/files/allievi_a_2014-2015.htm";
	static String allBCal = "http://www.csivarese.it/files/allievi_b_2014-2015.pdf";
	static String allBRis = "http://www.csivarese.it/files/allievi_b_2014-2015.htm";
	static String allCCal = "http://www.csivarese.it/files/allievi_c_2014-2015.pdf";
	static String allCRis = "http://www.csivarese.it/files/allievi_c_2014-2015.htm";

	
	/**
	 * Runs on each creation of the activity. It inflates male_activity, copies the "tipo" extra
	 * into the static field, fills the list from a fixed label array and installs the tap and
	 * long-press listeners. Nothing is opened or written here; all navigation and file writes
	 * happen later, inside the listener callbacks.
	 */
	@Override
	/**
	 * Classe che mostra i vari campionati Maschili.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		// The Activity contract requires the super call, and the framework throws if it is
		// skipped. Making it first keeps the base class set up before the layout and views below
		// are touched.
		super.onCreate(savedInstanceState);
		// findViewById below can only find listViewDemo once this layout is the content view.
		// Moving the lookup before this line would leave listView null.
		setContentView(R.layout.male_activity);
		
		// The listeners read the static field when an event happens, not a copy taken now. A later
		// onCreate of another Male instance therefore changes what this instance's list does on
		// its next tap or long press.
		tipo = getIntent().getStringExtra("tipo");
		
		// The cast assumes listViewDemo in male_activity is a ListView. The adapter and both
		// listeners are attached to this one view.
		ListView listView = (ListView) findViewById(R.id.listViewDemo);
		// The array order is the contract with both listeners: index i must match the i-th field
		// pair. For example, index 0 "Eccellenza" pairs with eccellenzaCal and eccellenzaRis, and
		// index 21 "Allievi C" pairs with allCCal and allCRis. Inserting a label in the middle
		// would shift every later row onto the wrong files unless all later branches move too.
		String[] array = {"Eccellenza", "Open A1", "Open A2", "Open B1", "Open B2", "Open B3", "Open B4", "Open C1", "Open C2", "Open C3", "Open C4", "Open D1", "Open D2", "Open D3", "Open D4", "Top Junior A", "Top Junior B", "Juniores A", "Juniores B", "Allievi A", "Allievi B", "Allievi C"};
		// Each row inflates R.layout.row and writes its label into the textViewList view. That id
		// must exist inside the row layout, or the adapter cannot fill the row it builds.
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.row, R.id.textViewList, array);
		listView.setAdapter(arrayAdapter);
	
		// Handles a short tap. The branches are independent ifs rather than else-ifs, so all
		// twenty-two comparisons run on each tap, but a position can equal at most one of them. A
		// position outside 0 to 21 matches none, and the tap does nothing.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			// parent, view and id are not used. The position alone selects the championship
			// because it equals the row's index in the label array.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
			{
				// Trace for position 0, "Eccellenza": if tipo is "calendari", openPdf receives
				// eccellenzaCal. For any other tipo, WebPage is started with eccellenzaRis as its
				// "url" extra.
				if (position == 0)
				{
					// tipo is read here, at tap time, so it reflects the most recent onCreate of
					// any Male instance rather than the value present when the listener was built.
					if (tipo.equals("calendari"))
					{
						// Calendars are not shown inside the app. openPdf hands the .pdf address
						// to an external viewer and reports a failure with a Toast instead of
						// letting the exception reach this listener.
						openPdf(eccellenzaCal);
					}
					else
					{
						// Male.this is needed because a plain this inside the anonymous listener
						// refers to the listener itself, which is not a Context.
						Intent intent = new Intent(Male.this,WebPage.class);
						// The results address travels under the extra key "url". That string is
						// the only contract between the two activities, so it must match the key
						// the receiving activity looks up.
						intent.putExtra("url", eccellenzaRis);
						// startActivity places WebPage on top of this screen. This list activity
						// stays on the back stack beneath it.
						startActivity(intent);
					}
				}
				

				// Position 1 shows "Open A1". With tipo "calendari" a tap calls
				// openPdf(openA1Cal); with any other tipo it starts WebPage carrying openA1Ris
				// under "url". Later positions repeat the same two-way split with their own field
				// pair.
				if (position == 1)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(openA1Cal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", openA1Ris);
						startActivity(intent);
					}
				}
				

				// Position 2, "Open A2": a calendar tap opens openA2Cal as a PDF, and a results
				// tap passes openA2Ris to WebPage. Because the index is hard-coded, moving "Open
				// A2" in the label array would pair it with another championship's files without
				// any error.
				if (position == 2)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(openA2Cal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", openA2Ris);
						startActivity(intent);
					}
				}
				

				// Position 3 is the first of four Open B rows ("Open B1"). Its tap resolves to
				// openB1Cal or openB1Ris by the same tipo test.
				if (position == 3)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(openB1Cal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", openB1Ris);
						startActivity(intent);
					}
				}
				

				// Position 4, "Open B2". Trace: with tipo set to anything other than "calendari",
				// the else branch runs and WebPage starts with url = openB2Ris.
				if (position == 4)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(openB2Cal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", openB2Ris);
						startActivity(intent);
					}
				}
				

				// Position 5, "Open B3": tipo "calendari" leads to openPdf(openB3Cal), and other
				// values lead to WebPage with openB3Ris.
				if (position == 5)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(openB3Cal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", openB3Ris);
						startActivity(intent);
					}
				}
				

				// Position 6 ends the Open B group with "Open B4" and reads openB4Cal or
				// openB4Ris. Positions 3 to 6 are contiguous in both the labels and the branches.
				if (position == 6)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(openB4Cal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", openB4Ris);
						startActivity(intent);
					}
				}
				

				// Position 7 starts the Open C group with "Open C1", mapping to openC1Cal for
				// calendars and openC1Ris for results.
				if (position == 7)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(openC1Cal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", openC1Ris);
						startActivity(intent);
					}
				}
				

				// Position 8, "Open C2". If no matching PDF viewer is installed, a calendar tap
				// ends in openPdf's Toast, not in an exception that reaches this listener.
				if (position == 8)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(openC2Cal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", openC2Ris);
						startActivity(intent);
					}
				}
				

				// Position 9, "Open C3": openC3Cal opens as a PDF or openC3Ris goes to WebPage,
				// chosen by the tipo value current at tap time.
				if (position == 9)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(openC3Cal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", openC3Ris);
						startActivity(intent);
					}
				}
				

				// Position 10, "Open C4", is the last Open C row. It resolves to openC4Cal or
				// openC4Ris.
				if (position == 10)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(openC4Cal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", openC4Ris);
						startActivity(intent);
					}
				}
				

				// Position 11 starts the Open D group with "Open D1": openD1Cal for calendari,
				// openD1Ris otherwise.
				if (position == 11)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(openD1Cal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", openD1Ris);
						startActivity(intent);
					}
				}
				

				// Position 12, "Open D2". Each results tap builds and starts a new Intent; nothing
				// here reuses an earlier one.
				if (position == 12)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(openD2Cal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", openD2Ris);
						startActivity(intent);
					}
				}
				

				// Position 13, "Open D3": openD3Cal opens as a PDF, or openD3Ris is passed to
				// WebPage.
				if (position == 13)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(openD3Cal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", openD3Ris);
						startActivity(intent);
					}
				}
				

				// Position 14, "Open D4", closes the Open groups. Positions 3 to 14 cover groups
				// B, C and D with four rows each, twelve rows in all.
				if (position == 14)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(openD4Cal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", openD4Ris);
						startActivity(intent);
					}
				}
				

				// Position 15, "Top Junior A": a tap opens topJunACal or topJunARis depending on
				// the tipo test.
				if (position == 15)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(topJunACal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", topJunARis);
						startActivity(intent);
					}
				}
				

				// Position 16, "Top Junior B": a calendar tap opens topJunBCal, and a results tap
				// sends topJunBRis.
				if (position == 16)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(topJunBCal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", topJunBRis);
						startActivity(intent);
					}
				}
				

				// Position 17, "Juniores A", maps to the capitalised fields JunACal and JunARis.
				if (position == 17)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(JunACal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", JunARis);
						startActivity(intent);
					}
				}
				

				// Position 18, "Juniores B": JunBCal for calendari, JunBRis otherwise.
				if (position == 18)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(JunBCal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", JunBRis);
						startActivity(intent);
					}
				}
				

				// Position 19, "Allievi A", is the first of the last three rows and uses allACal
				// or allARis.
				if (position == 19)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(allACal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", allARis);
						startActivity(intent);
					}
				}
				

				// Position 20, "Allievi B": allBCal opens as a PDF, and allBRis goes to WebPage.
				if (position == 20)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(allBCal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", allBRis);
						startActivity(intent);
					}
				}
				

				// Position 21 is the highest index the array provides, for "Allievi C", the
				// twenty-second label. It uses allCCal or allCRis; no branch handles higher
				// positions, which this fixed array cannot produce.
				if (position == 21)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(allCCal);
					}
					else
					{
						Intent intent = new Intent(Male.this,WebPage.class);
						intent.putExtra("url", allCRis);
						startActivity(intent);
					}
				}
			}
		});
		
		// Handles a press-and-hold. It only offers to save the current row's address as a named
		// favourite. The calendar or results address is chosen by tipo at the moment of the press,
		// and the record is written only if the user confirms a valid name.
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
		{

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
			// Position 0, "Eccellenza". The calendari branch saves eccellenzaCal and the other
			// branch saves eccellenzaRis. Apart from that address, the two dialogs are identical,
			// and positions 1 to 21 repeat the same pattern with their own fields.
			if (position == 0)
			{
				// The address to save is fixed as soon as this branch is chosen, but the record
				// itself is written later, only if Ok is pressed with an acceptable name.
				if (tipo.equals("calendari"))
				{
					   	// The builder is bound to Male.this so the dialog attaches to this
					   	// activity's window. A fresh builder, EditText and listeners are created
					   	// on each long press, so no typed text survives from one press to the
					   	// next.
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    // The EditText is the dialog's only input. It starts empty, so pressing Ok
					    // without typing takes the empty-name path below.
					    alert.setView(input);

					    // The positive listener does all the validation and writing. It runs after
					    // onItemLongClick has already returned, which is why input is declared
					    // final: the anonymous listener captures it.
					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	// getText returns the live Editable. String.valueOf below takes a
					    	// plain-text snapshot, so every check sees one fixed value.
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	// Status code for the typed name: 0 means acceptable, 1 means empty, 2
					    	// means it contains at least one ';'. Only code 0 leads to a write.
					    	int OK = 0;
					    	// Only the exact empty string counts as missing. A name made only of
					    	// spaces passes this check and is saved as typed.
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	// The loop scans every character, and a ';' anywhere sets code 2. For
					    	// an empty name it runs zero times, so code 1 is never overwritten.
					    	// The ban matters because the stored record uses ';' as its only field
					    	// separator; a name like "a;b" would put an extra separator inside the
					    	// record and shift the fields that follow.
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	// Code 0 means the name is non-empty and has no ';'. Example: "Casa"
					    	// writes "Casa;" followed by the Eccellenza calendar address and a
					    	// closing ';'.
					    	if (OK == 0){
					    		// Both arguments carry their trailing ';' here. Nothing checks for
					    		// an existing favourite with the same name or address, so saving
					    		// twice appends two records.
					    		scrivi(nomePref+";", eccellenzaCal+";");
					        	// The confirmation is a second dialog with only a title and a
					        	// message, built after the naming dialog has closed. It has no
					        	// buttons, so the user dismisses it by tapping outside it or
					        	// pressing back.
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	// Code 1 writes nothing. The naming dialog has already closed when Ok
					    	// was pressed, so the user must long-press the row again to retry.
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	// An empty name cannot contain ';', so codes 1 and 2 never compete,
					    	// and a single Ok press shows at most one of the three messages.
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    // Annulla writes nothing. The dialog closes on a button press by default,
					    // so the empty body is enough.
					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  // show returns at once. The long-press handler then goes on to its final
					  // return while the dialog waits for input.
					  alert.show();
				}
				else{
					   	// Results branch of position 0. It uses the same dialog and checks, but
					   	// the record stores eccellenzaRis, the .htm address, so a favourite
					   	// records which of the two views it points to.
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Example: the name "Risultati" appends "Risultati;" followed by
					    		// the Eccellenza results address and its ';'.
					    		scrivi(nomePref+";", eccellenzaRis+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 1, "Open A1": a long press saves openA1Cal when tipo is "calendari" and
			// openA1Ris otherwise. The dialog, checks and messages match position 0.
			if (position == 1)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Example: the name "A1" appends "A1;" followed by openA1Cal and
					    		// ';', so the saved favourite points at the .pdf calendar.
					    		scrivi(nomePref+";", openA1Cal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	// Results branch for "Open A1". Only the stored address differs from the
					   	// calendari branch just above.
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// The record pairs the typed name with openA1Ris, the .htm results
					    		// address for the same row.
					    		scrivi(nomePref+";", openA1Ris+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 2, "Open A2": a favourite stores openA2Cal or openA2Ris. The choice is made
			// at press time, so a later change of tipo does not alter a record that has already
			// been written.
			if (position == 2)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Saves openA2Cal. For the name "Calendario A2" the file gains
					    		// "Calendario A2;" and the address, each ending in ';'.
					    		scrivi(nomePref+";", openA2Cal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Saves openA2Ris after the typed name. Spaces inside the name are
					    		// kept, because only ';' and the empty string are rejected.
					    		scrivi(nomePref+";", openA2Ris+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 3, "Open B1": calendari saves openB1Cal, and any other tipo saves
			// openB1Ris.
			if (position == 3)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Appends the name and openB1Cal as one record at the end of
					    		// csivarese.txt. Earlier records stay untouched because scrivi
					    		// opens the file in append mode.
					    		scrivi(nomePref+";", openB1Cal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Appends the name and openB1Ris. A duplicate of an earlier
					    		// favourite is written again as a new record.
					    		scrivi(nomePref+";", openB1Ris+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 4, "Open B2". Cancelling, an empty name or a name with ';' all leave
			// csivarese.txt untouched; only code 0 reaches scrivi.
			if (position == 4)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Record with openB2Cal; example "B2;" followed by the calendar
					    		// address and ';'.
					    		scrivi(nomePref+";", openB2Cal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Record with openB2Ris; the address keeps its .htm ending, which
					    		// distinguishes it from the calendar favourite of the same row.
					    		scrivi(nomePref+";", openB2Ris+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 5, "Open B3": the record address is openB3Cal or openB3Ris.
			if (position == 5)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Stores openB3Cal with the typed name. The name is written
					    		// exactly as typed, with no trimming or case change.
					    		scrivi(nomePref+";", openB3Cal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Stores openB3Ris with the typed name.
					    		scrivi(nomePref+";", openB3Ris+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 6, "Open B4": openB4Cal for calendari, openB4Ris otherwise.
			if (position == 6)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Record for the Open B4 calendar: name, ';', openB4Cal, ';'.
					    		scrivi(nomePref+";", openB4Cal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Record for the Open B4 results: name, ';', openB4Ris, ';'.
					    		scrivi(nomePref+";", openB4Ris+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 7, "Open C1": the stored address is openC1Cal or openC1Ris, and the name
			// comes from this press's own EditText.
			if (position == 7)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Appends the name and openC1Cal.
					    		scrivi(nomePref+";", openC1Cal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Appends the name and openC1Ris.
					    		scrivi(nomePref+";", openC1Ris+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 8, "Open C2": stores openC2Cal or openC2Ris.
			if (position == 8)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Saves openC2Cal. The success dialog appears right after this
					    		// call returns.
					    		scrivi(nomePref+";", openC2Cal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Saves openC2Ris, followed by the same success dialog.
					    		scrivi(nomePref+";", openC2Ris+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 9, "Open C3": openC3Cal or openC3Ris goes into the record.
			if (position == 9)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Record with openC3Cal; for the name "C3" the file gains "C3;"
					    		// plus the address and ';'.
					    		scrivi(nomePref+";", openC3Cal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Record with openC3Ris.
					    		scrivi(nomePref+";", openC3Ris+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 10, "Open C4": openC4Cal when tipo is "calendari", openC4Ris otherwise.
			if (position == 10)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Appends the name and openC4Cal.
					    		scrivi(nomePref+";", openC4Cal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Appends the name and openC4Ris.
					    		scrivi(nomePref+";", openC4Ris+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 11, "Open D1": saves openD1Cal or openD1Ris under the typed name.
			if (position == 11)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Record with openD1Cal.
					    		scrivi(nomePref+";", openD1Cal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Record with openD1Ris.
					    		scrivi(nomePref+";", openD1Ris+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 12, "Open D2": records openD2Cal or openD2Ris.
			if (position == 12)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Appends the name and openD2Cal, each followed by ';'.
					    		scrivi(nomePref+";", openD2Cal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Appends the name and openD2Ris, each followed by ';'.
					    		scrivi(nomePref+";", openD2Ris+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 13, "Open D3": records openD3Cal or openD3Ris.
			if (position == 13)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Saves openD3Cal under the typed name.
					    		scrivi(nomePref+";", openD3Cal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Saves openD3Ris under the typed name.
					    		scrivi(nomePref+";", openD3Ris+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 14, "Open D4": records openD4Cal or openD4Ris, the last of the Open rows.
			if (position == 14)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Record with openD4Cal.
					    		scrivi(nomePref+";", openD4Cal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Record with openD4Ris.
					    		scrivi(nomePref+";", openD4Ris+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 15, "Top Junior A": records topJunACal or topJunARis.
			if (position == 15)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Appends the name and topJunACal.
					    		scrivi(nomePref+";", topJunACal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Appends the name and topJunARis.
					    		scrivi(nomePref+";", topJunARis+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 16, "Top Junior B": records topJunBCal or topJunBRis.
			if (position == 16)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Saves topJunBCal with the typed name.
					    		scrivi(nomePref+";", topJunBCal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Saves topJunBRis with the typed name.
					    		scrivi(nomePref+";", topJunBRis+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 17, "Juniores A": records JunACal or JunARis, the capitalised field names.
			if (position == 17)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Record with JunACal.
					    		scrivi(nomePref+";", JunACal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Record with JunARis.
					    		scrivi(nomePref+";", JunARis+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 18, "Juniores B": records JunBCal or JunBRis.
			if (position == 18)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Appends the name and JunBCal.
					    		scrivi(nomePref+";", JunBCal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Appends the name and JunBRis.
					    		scrivi(nomePref+";", JunBRis+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 19, "Allievi A": records allACal or allARis.
			if (position == 19)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Saves allACal under the typed name.
					    		scrivi(nomePref+";", allACal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Saves allARis under the typed name.
					    		scrivi(nomePref+";", allARis+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 20, "Allievi B": records allBCal or allBRis.
			if (position == 20)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Record with allBCal.
					    		scrivi(nomePref+";", allBCal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Record with allBRis.
					    		scrivi(nomePref+";", allBRis+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

			// Position 21, "Allievi C", the final row: records allCCal or allCRis. A long press on
			// a position above 21 would skip every branch and only return true.
			if (position == 21)
			{
				if (tipo.equals("calendari"))
				{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Appends the name and allCCal.
					    		scrivi(nomePref+";", allCCal+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
				else{
					   	AlertDialog.Builder alert = new AlertDialog.Builder(Male.this);

					    alert.setTitle("Aggiungi ai Preferiti");
					    alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					    // Set an EditText view to get user input 
					    final EditText input = new EditText(Male.this);
					    alert.setView(input);

					    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	Editable value = input.getText();
					    	String nomePref = String.valueOf(value);
					    	int OK = 0;
					    	if (nomePref.equals("")){
					    		OK = 1;
					    	}
					    	for (int i=0; i<nomePref.length(); i++){
					    		if (nomePref.charAt(i) == ';'){
					    			OK = 2;
					    		}
					    	}
					    	if (OK == 0){
					    		// Appends the name and allCRis.
					    		scrivi(nomePref+";", allCRis+";");
					        	AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("OK");
					            message.setMessage("Preferito aggiunto!");
					            message.show();
					    	}
					    	if (OK == 1){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Nessun nome inserito!");
					            message.show();
					    	}
					    	if (OK == 2){
					    		AlertDialog.Builder message = new AlertDialog.Builder(Male.this);
					            message.setTitle("ATTENZIONE");
					            message.setMessage("Il nome non puo' contenere il punto e virgola!");
					            message.show();
					    	}
					      }
					    });

					    alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      // Canceled.
					    }
					  });

					  alert.show();
				}
			}
			

				// Returning true marks the long press as consumed, so the list does not also
				// deliver a short tap for it. This holds for every position, including ones with
				// no branch, so a long press never navigates.
				return true;
			}
			
		});
	}
	
	// Scrive in memoria il nuovo Preferito
		private void scrivi(String nome, String url)
		 {
		 // Callers pass both fields with their ';' already appended. This method adds no
		 // separators of its own.
		 // Apro il file con il permesso di scriverci; viene chiuso anche se una scrittura fallisce
		 try (FileOutputStream fos = openFileOutput("csivarese.txt", Context.MODE_APPEND))
		 {
		  // Writes the name bytes first and the address bytes second, so each record reads
		  // name;address; and consecutive records follow one another with no newline. getBytes
		  // uses the platform default charset, which is UTF-8 on Android. MODE_APPEND keeps
		  // earlier favourites and creates the private file on the first write.
		  fos.write(nome.getBytes());
		  // Example: nome "Casa;" and an address ending in ".pdf;" add exactly those two strings,
		  // back to back, to the end of csivarese.txt. The file is therefore a flat run of
		  // alternating names and addresses, each closed by ';'.
		  fos.write(url.getBytes());
		 }
		 catch (IOException e)
		 {
		  
		 }
		 }
		

	// Funzione per aprire il PDF
	private void openPdf(String url)
	{
		// Uri.parse does no validation and makes no network access. Every caller in this class
		// passes one of the fixed Cal fields, so the string is always an absolute http address
		// ending in .pdf.
		Uri path = Uri.parse(url);
		// ACTION_VIEW carries only a data Uri and no explicit MIME type, so the receiving app
		// decides how to fetch and display the remote file.
		Intent intent = new Intent(Intent.ACTION_VIEW, path);
		// setPackage limits resolution to that single package. If it is not installed, no other
		// PDF app is offered; startActivity throws ActivityNotFoundException and the first catch
		// below shows its Toast.
		intent.setPackage("com.adobe.reader");
		// The catch order matters: ActivityNotFoundException extends RuntimeException, so it must
		// come before catch (Exception), or the compiler rejects it as unreachable.
		try
		{
			// On success control returns at once and the viewer opens on top of the list. On
			// failure the user sees a short Toast and stays on the list, since no Exception from
			// this call reaches the click listener.
			startActivity(intent);
		}
		
		catch(ActivityNotFoundException e)
		{
			// Se non ho Adobe
			Toast.makeText(Male.this, "Nessuna applicazione trovata compatibile con i PDF! Scarica Adobe Reader per visualizzare i Calendari! ", Toast.LENGTH_SHORT).show();
		}
		
		catch (Exception e)
		{
			// Se non riesco ad aprirlo per qualche altro problema
			Toast.makeText(Male.this, "Unknown error", Toast.LENGTH_SHORT).show();
		}
		
	}
}
