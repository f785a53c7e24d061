/*
 * Loads saved favourites from the app-private file csivarese.txt into the name and URL lists held
 * as static fields of LogoCSI, then shows the names in a list. A tap opens the matching URL: URLs
 * ending in 'f' go to an external viewer and the rest go to WebPage. A long press asks for
 * confirmation, then removes the entry from both lists and rewrites the file. The code relies on
 * the two lists being index-aligned, so list position i is name i and URL i.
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class Preferiti extends Activity {
	
	/**
	 * Hold the entry picked by a long press so the dialog's Ok handler, which runs later, can read
	 * it.
	 */
	static String nomePref = "";
	static String urlPref = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.female_activity);
		
		try {
            // Read as text in the default charset, the one that getBytes() wrote it in.
            InputStreamReader reader = new InputStreamReader(openFileInput("csivarese.txt"));
            int c;
            // The whole file is built one char at a time. A missing file raises an IOException,
            // which is swallowed, so the lists stay as they were.
            String temp = "";
            while ((c = reader.read()) != -1) {
                temp = temp + Character.toString((char) c);
            }
            
            // Kept as the raw text that cancellaDaFile later filters to rewrite the file.
            LogoCSI.stringaDelFile = temp;
            
            reader.close();
            
            // The file holds alternating "name;url;" entries
            int cont = 1;
            String result = "";
            boolean exists = false;
            
            // Each ';' closes a segment. Odd segments (cont 1, 3, ...) are names and even ones are
            // URLs. The lists persist in LogoCSI across visits, so when a URL is already present
            // the name just added is dropped, and re-reading the file adds no duplicate. Example:
            // "A;u;B;u;" yields names [A] and URLs [u]. Text after the last ';' stays in result
            // and is ignored.
            for (int i=0; i<temp.length(); i++) {
            	char caratt = temp.charAt(i);
            	if (caratt == ';') {
            		int risultato = (cont)%2;
            		if (risultato==0) {
            			for (int j=0; j<LogoCSI.urlPreferiti.size(); j++) {
            				if (result.equals(LogoCSI.urlPreferiti.get(j))) {
            					exists = true;
            					LogoCSI.nomiPreferiti.removeLast();
            				}
            			}
            			if(!exists) {
            				LogoCSI.urlPreferiti.add(result);
            			}
            			exists=false;
            		}
            		else {
            			LogoCSI.nomiPreferiti.add(result);
            		}
            		cont++;
            		result="";
            	}
            	else {
            		result = result + caratt;
            	}
            }
        }
        catch (IOException e) {
        }
		
		// This count, taken after parsing, is the upper bound of both listener loops below.
		LogoCSI.numPreferiti=LogoCSI.nomiPreferiti.size();
		  
		String[] array = new String[LogoCSI.numPreferiti];
		for (int i=0; i<LogoCSI.numPreferiti; i++) {
			array[i] = LogoCSI.nomiPreferiti.get(i);
		}
		
		ListView listView = (ListView) findViewById(R.id.listViewDemo);
		
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,  R.layout.row, R.id.textViewList, array);
		listView.setAdapter(arrayAdapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
					
				// The loop only finds the index equal to position, whose URL belongs to the tapped
				// name.
				for (int i=0; i<LogoCSI.numPreferiti; i++) {
					
					if (position==i) {
						String url = LogoCSI.urlPreferiti.get(i);
						
						// A final 'f' is taken as a PDF link, as in a URL ending in ".pdf".
						if (url.charAt(url.length()-1) == 'f') {
							
							openPdf(url);
						}
						else {
							
							Intent intent = new Intent(Preferiti.this, WebPage.class);
							intent.putExtra("url", url);
							startActivity(intent);
						}
					}
				}
								
			}
		});
		
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				for (int i=0; i<LogoCSI.numPreferiti; i++) {
					
					if (position==i) {
						// These are copied to the static fields because the dialog callback runs
						// after this method has returned.
						nomePref=LogoCSI.nomiPreferiti.get(i);
						urlPref=LogoCSI.urlPreferiti.get(i);
						
						AlertDialog.Builder alert = new AlertDialog.Builder(Preferiti.this);

						alert.setTitle("ATTENZIONE");
		            	alert.setMessage("Vuoi davvero eliminare questo preferito?");

		            	alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		            		public void onClick(DialogInterface dialog, int whichButton) {
		            			// After removal this list is not refreshed; LogoCSI is started
		            			// instead.
		            			cancellaDaFile(nomePref, urlPref);
		            			
		            			AlertDialog.Builder message = new AlertDialog.Builder(Preferiti.this);
		            			message.setTitle("OK");
		            			message.setMessage("Preferito eliminato!");
		            			message.show();
		            			
		            			Intent intent = new Intent(Preferiti.this, LogoCSI.class);
		            			startActivity(intent);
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
				
				// Returning true consumes the long press, so no normal click follows it.
				return true;
			}
		});
	}
	
	/**
	 * Rebuilds the file text without each pair whose URL equals urlPreferito, then removes those
	 * pairs from both lists and overwrites the file. result2 collects the whole current "name;url"
	 * and result1 only its URL. At each even ';' the pair is either appended with its ';' or
	 * dropped. Example: "A;u1;B;u2;" with u1 gives "B;u2;".
	 */
	private void cancellaDaFile(String nomePreferito, String urlPreferito) {

		String oldTemp = LogoCSI.stringaDelFile;
		String newTemp= "";
		String result1 = "";
		String result2 = "";
		int cont = 1;
		boolean trovato = false;
		
		for (int i=0; i<oldTemp.length(); i++) {
        	char caratt = oldTemp.charAt(i);
        	
        	if (caratt == ';') {
        		int risultato = (cont)%2;
        		if (risultato==0) {
        			if (result1.equals(urlPreferito)) {
        				trovato=true;
        				result1 = "";
        			}
        			if(!trovato) {
        				newTemp = newTemp + result2 + ";";
        				result2 = "";
        				result1 = "";
        			}
        			else{
        				result2 = "";
        			}
        			trovato=false;
        		}
        		else {
        			result2 = result2 + ";";
        		}
        		cont++;
        	}
        	else {
        		int risultato = (cont)%2;
        		if (risultato==0) {
        			result2 = result2 + caratt;
        			result1 = result1 + caratt;
        		}
        		else {
        			result2= result2 + caratt;
        		}
        	}
        }
		
		LogoCSI.numPreferiti--;
		
		// Names are removed first because the test reads urlPreferiti, which must still be intact.
		// Walking from the end keeps the remaining indices valid while removing.
		for (int i=LogoCSI.nomiPreferiti.size()-1; i>=0; i--) {
			if (LogoCSI.urlPreferiti.get(i).equals(urlPreferito)) {
				LogoCSI.nomiPreferiti.remove(i);
			}
		}
		for (int i=LogoCSI.urlPreferiti.size()-1; i>=0; i--) {
			if (LogoCSI.urlPreferiti.get(i).equals(urlPreferito)) {
				LogoCSI.urlPreferiti.remove(i);
			}
		}
		
	    // MODE_PRIVATE replaces the previous contents. Write errors are swallowed, so the lists
	    // may then differ from the file.
	    try (FileOutputStream fos = openFileOutput ("csivarese.txt", Context.MODE_PRIVATE)) {
	        fos.write(newTemp.getBytes());
	    } catch (IOException e) {
	    }
	}
	
	/**
	 * Opens the URL with ACTION_VIEW restricted to one viewer package. If no activity can handle
	 * it, a toast asks the user to install a PDF reader. Any other failure shows a generic toast.
	 */
	private void openPdf(String url) {
        Uri path = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, path);
        intent.setPackage("com.adobe.reader");
        try {
            startActivity(intent);
        } 
        catch(ActivityNotFoundException e) {
        	Toast.makeText(this, "Nessuna applicazione trovata compatibile con i PDF! Scarica Adobe Reader per visualizzare i Calendari! ", Toast.LENGTH_SHORT).show();
        }
        catch(Exception e) {
        	Toast.makeText(this, "Unknown error", Toast.LENGTH_SHORT).show();
        }
    }
}
