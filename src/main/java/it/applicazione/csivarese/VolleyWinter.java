/*
 * Shows a two-row list of volleyball categories, Allieve and Open. A tap opens either a calendar
 * PDF in an external viewer or a results page in WebPage, depending on the "tipo" extra that came
 * with the launching intent. A long press asks for a name in a dialog and checks it. If the name
 * passes, scrivi appends it and the matching URL to the private file csivarese.txt. onCreate
 * stores tipo in a static field, and both listeners read it later at click time. The four static
 * URL fields are the only links the screen opens or saves.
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

public class VolleyWinter extends Activity{

	/**
	 * Static, so it is shared by every instance and overwritten by each onCreate. Only the exact
	 * value "calendari" selects the calendar branch, and any other value selects the results
	 * branch.
	 */
	static String tipo = new String("");
	
	/**
	 * Calendar links, one per category. openPdf opens them on a tap, and a long press saves them
	 * as favourites.
	 */
	static String volleyAllCal = "http://www.league-portal.example/files/volley_all_2014-2015.pdf";
	static String volleyOpenCal = "http://www.league-portal.example/files/volley_open_2014-2015.pdf";
	
	/**
	 * Results pages, one per category. A tap passes them to WebPage under the "url" extra, and a
	 * long press saves them as favourites.
	 */
	static String volleyAllRis = "http://www.league-portal.example/files/allieve_volley_2014-2015.htm";
	static String volleyOpenRis = "http://www.league-portal.example/files/open_volley_2014-2015.htm";

	
	
	/**
	 * Must run before any tap, because it sets tipo and installs both listeners that read it.
	 */
	protected void onCreate(Bundle savedInstanceState){
	
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.female_activity);
		
		// Both listeners call tipo.equals, so the launching intent is expected to set the "tipo"
		// extra; getStringExtra gives null when it is absent.
		tipo = getIntent().getStringExtra("tipo");
		
		final ListView listView = (ListView)findViewById(R.id.listViewDemo);

		// Row order fixes the mapping the listeners rely on: position 0 is Allieve and position 1
		// is Open. Changing this array means changing both position checks.
		String[] array = {"Allieve", "Open"};
		// Each row is inflated from R.layout.row, with the string placed in the TextView
		// R.id.textViewList.
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>( this, R.layout.row, R.id.textViewList, array);
		listView.setAdapter(arrayAdapter);
		
		
		//Click listener (Apre Calendario o Risultati a seconda dei casi)
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
        			    
			// Picks one of the four URLs from two choices: position gives the category and tipo
			// gives calendar or results. For example, position 1 with tipo "calendari" opens
			// volleyOpenCal, and position 1 with any other tipo starts WebPage with volleyOpenRis.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				if(position==0){ //Allieve
					if (tipo.equals("calendari")){
						openPdf(volleyAllCal);
					}else{
						// WebPage reads the "url" extra in its onCreate and loads it into its
						// WebView.
						Intent myIntent = new Intent(VolleyWinter.this, WebPage.class);
						myIntent.putExtra("url", volleyAllRis);
						startActivity(myIntent);
					}
				}
				
				if(position==1){ //Open
					if (tipo.equals("calendari")){
						openPdf(volleyOpenCal);
					}else{
						Intent myIntent = new Intent(VolleyWinter.this, WebPage.class);
						myIntent.putExtra("url", volleyOpenRis);
						startActivity(myIntent);
					}
				}

			}

		});
        
        
        //Long click listener
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){
        				        
			// Shows an "add to favourites" prompt for the pressed row. The four branches build the
			// same dialog and differ only in which URL is passed to scrivi.
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
					long id) {
				
					
				 if(position==0){ //Allieve
					 	
						if (tipo.equals("calendari")){
							
							 AlertDialog.Builder alert = new AlertDialog.Builder(VolleyWinter.this);
						        alert.setTitle("Aggiungi ai Preferiti");
						        alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");
	
						        // Set an EditText view to get user input 
						        final EditText input = new EditText(VolleyWinter.this);
						        // The EditText is final so the positive-button listener can read
						        // the typed text when the user confirms.
						        alert.setView(input);
	
						        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
						        public void onClick(DialogInterface dialog, int whichButton) {
						          // Runs only when Ok is pressed; the text is read at that moment,
						          // not when the dialog was built.
						          Editable value = input.getText();
						          
						          String nomePref = String.valueOf(value);
						         
						          // OK is a status code: 0 means a valid name, 1 an empty name, 2
						          // a name containing a semicolon. Exactly one of the three
						          // messages below is shown.
						          int OK=0;
						          
						          if (nomePref.equals("")){
						        	  OK=1;
						          }
						          
						          // Scans every character, so a ';' anywhere sets OK to 2. For
						          // example, "Casa;2" sets 2 and nothing is saved. An empty name
						          // has length 0, so the loop leaves OK at 1.
						          for (int i=0; i<nomePref.length(); i++){
						        	  if (nomePref.charAt(i)==';') OK=2;
						          }
						          
						          if (OK==0){
						        	  // Appends, for example, "Allenamento;" and then the calendar
						        	  // URL followed by ';', so each saved favourite adds one
						        	  // name;url; pair to the file. The success message follows
						        	  // even though scrivi swallows write errors.
						        	  scrivi(nomePref+";", volleyAllCal+";");
						        	  AlertDialog.Builder messaggio = new AlertDialog.Builder(VolleyWinter.this);
									  messaggio.setTitle("OK");
									  messaggio.setMessage("Preferito aggiunto!");
									  messaggio.show();
						          }
						          
						          if (OK==1){
						        	  AlertDialog.Builder messaggio = new AlertDialog.Builder(VolleyWinter.this);
									  messaggio.setTitle("ATTENZIONE");
									  messaggio.setMessage("Nessun nome inserito!");
									  messaggio.show();
						          }
						          
						          if (OK==2){
						        	  AlertDialog.Builder messaggio = new AlertDialog.Builder(VolleyWinter.this);
									  messaggio.setTitle("ATTENZIONE");
									  messaggio.setMessage("Il nome non puo' contenere il punto e virgola!");
									  messaggio.show();
						          }
						        
						          
						          }
						        });

						        // Cancel needs no action, because an AlertDialog button dismisses
						        // the dialog on its own.
						        alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
						          public void onClick(DialogInterface dialog, int whichButton) {
						            // Canceled.
						          }
						        });

						        alert.show();
	
						} else{
				
						 AlertDialog.Builder alert = new AlertDialog.Builder(VolleyWinter.this);
					        alert.setTitle("Aggiungi ai Preferiti");
					        alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					        // Set an EditText view to get user input 
					        final EditText input = new EditText(VolleyWinter.this);
					        alert.setView(input);

					        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int whichButton) {
					          Editable value = input.getText();
					          

					          
					          String nomePref = String.valueOf(value);
					         
					          int OK=0;
					          
					          if (nomePref.equals("")){
					        	  OK=1;
					          }
					          
					          for (int i=0; i<nomePref.length(); i++){
					        	  if (nomePref.charAt(i)==';') OK=2;
					          }
					          
					          if (OK==0){
					        	  // Same validation as the calendar branch, but the saved URL is
					        	  // the Allieve results page.
					        	  scrivi(nomePref+";", volleyAllRis+";");
					        	  AlertDialog.Builder messaggio = new AlertDialog.Builder(VolleyWinter.this);
								  messaggio.setTitle("OK");
								  messaggio.setMessage("Preferito aggiunto!");
								  messaggio.show();
					          }
					          
					          if (OK==1){
					        	  AlertDialog.Builder messaggio = new AlertDialog.Builder(VolleyWinter.this);
								  messaggio.setTitle("ATTENZIONE");
								  messaggio.setMessage("Nessun nome inserito!");
								  messaggio.show();
					          }
					          
					          if (OK==2){
					        	  AlertDialog.Builder messaggio = new AlertDialog.Builder(VolleyWinter.this);
								  messaggio.setTitle("ATTENZIONE");
								  messaggio.setMessage("Il nome non puo' contenere il punto e virgola!");
								  messaggio.show();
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

				
				if(position==1){ //Open
					if (tipo.equals("calendari")){
						 AlertDialog.Builder alert = new AlertDialog.Builder(VolleyWinter.this);
					        alert.setTitle("Aggiungi ai Preferiti");
					        alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					        // Set an EditText view to get user input 
					        final EditText input = new EditText(VolleyWinter.this);
					        alert.setView(input);

					        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int whichButton) {
					          Editable value = input.getText();
					          
					          String nomePref = String.valueOf(value);
					         
					          int OK=0;
					          
					          if (nomePref.equals("")){
					        	  OK=1;
					          }
					          
					          for (int i=0; i<nomePref.length(); i++){
					        	  if (nomePref.charAt(i)==';') OK=2;
					          }
					          
					          if (OK==0){
					        	  // Open category, calendar mode: the saved URL is the Open
					        	  // calendar PDF.
					        	  scrivi(nomePref+";", volleyOpenCal+";");
					        	  AlertDialog.Builder messaggio = new AlertDialog.Builder(VolleyWinter.this);
								  messaggio.setTitle("OK");
								  messaggio.setMessage("Preferito aggiunto!");
								  messaggio.show();
					          }
					          
					          if (OK==1){
					        	  AlertDialog.Builder messaggio = new AlertDialog.Builder(VolleyWinter.this);
								  messaggio.setTitle("ATTENZIONE");
								  messaggio.setMessage("Nessun nome inserito!");
								  messaggio.show();
					          }
					          
					          if (OK==2){
					        	  AlertDialog.Builder messaggio = new AlertDialog.Builder(VolleyWinter.this);
								  messaggio.setTitle("ATTENZIONE");
								  messaggio.setMessage("Il nome non puo' contenere il punto e virgola!");
								  messaggio.show();
					          }
					        
					          
					          }
					        });

					        alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
					          public void onClick(DialogInterface dialog, int whichButton) {
					            // Canceled.
					          }
					        });

					        alert.show();

					} else{
						 AlertDialog.Builder alert = new AlertDialog.Builder(VolleyWinter.this);
					        alert.setTitle("Aggiungi ai Preferiti");
					        alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

					        // Set an EditText view to get user input 
					        final EditText input = new EditText(VolleyWinter.this);
					        alert.setView(input);

					        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int whichButton) {
					          Editable value = input.getText();
					          

					          
					          String nomePref = String.valueOf(value);
					         
					          int OK=0;
					          
					          if (nomePref.equals("")){
					        	  OK=1;
					          }
					          
					          for (int i=0; i<nomePref.length(); i++){
					        	  if (nomePref.charAt(i)==';') OK=2;
					          }
					          
					          if (OK==0){
					        	  // Open category, results mode: the saved URL is the Open results
					        	  // page.
					        	  scrivi(nomePref+";", volleyOpenRis+";");
					        	  AlertDialog.Builder messaggio = new AlertDialog.Builder(VolleyWinter.this);
								  messaggio.setTitle("OK");
								  messaggio.setMessage("Preferito aggiunto!");
								  messaggio.show();
					          }
					          
					          if (OK==1){
					        	  AlertDialog.Builder messaggio = new AlertDialog.Builder(VolleyWinter.this);
								  messaggio.setTitle("ATTENZIONE");
								  messaggio.setMessage("Nessun nome inserito!");
								  messaggio.show();
					          }
					          
					          if (OK==2){
					        	  AlertDialog.Builder messaggio = new AlertDialog.Builder(VolleyWinter.this);
								  messaggio.setTitle("ATTENZIONE");
								  messaggio.setMessage("Il nome non puo' contenere il punto e virgola!");
								  messaggio.show();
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


				
				// Returning true marks the long press as consumed, so the short-click listener
				// does not also fire and open the page for the same gesture.
				return true;
			}
  	
		});
        
	}
	
	//Scrive su file
	private void scrivi(String nome, String url) {
	    // Writes one favourite to the app-private file "csivarese.txt". The name is written before
	    // the URL, and readers of the file rely on that order. Any IOException is caught here and
	    // not passed to the caller.
	    // MODE_APPEND keeps earlier favourites, and each call adds to the end of the file.
	    try (FileOutputStream fos = openFileOutput("csivarese.txt", Context.MODE_APPEND)) {
	        // getBytes uses the platform default charset, so names with non-ASCII letters are
	        // stored in that encoding. Nothing is written between the name and the URL beyond the
	        // ';' each caller appends.
	        fos.write(nome.getBytes());
	        fos.write(url.getBytes());
	    } catch (IOException e) {

	    }
    }
	
	
	//Apre un PDF
    private void openPdf( String linkPdf )
    {
    	
            // Uri.parse does not validate the link; the remote http URL is handed as-is to
            // whatever app handles the view intent.
            Uri path = Uri.parse( linkPdf );
                Intent pdfIntent = new Intent( Intent.ACTION_VIEW, path );
                // setPackage limits the intent to that one package. If it is not installed,
                // startActivity throws ActivityNotFoundException even when another PDF viewer is
                // present.
                pdfIntent.setPackage( "com.adobe.reader" );
                try
                {
                	
                	startActivity( pdfIntent );
                }
                catch( ActivityNotFoundException e )
                {
                        // The usual failure path when the named package is missing: the user gets
                        // a short toast, and no file is downloaded or opened.
                        Toast.makeText( VolleyWinter.this, "Nessuna applicazione trovata compatibile con i PDF! Scarica Adobe Reader per visualizzare i Calendari! ", Toast.LENGTH_SHORT ).show();
                }
                catch( Exception e )
                {
                        // Any other exception from startActivity is reduced to a generic toast,
                        // and its details are dropped.
                        Toast.makeText( VolleyWinter.this, "Unknown error" ,Toast.LENGTH_SHORT).show();
                }
        }
    
}
