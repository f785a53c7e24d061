/*
 * Shows a two-row list of basketball groups, Open A and Open B, and what a row leads to depends on
 * the "tipo" extra received at launch. A tap with "calendari" opens the group's calendar PDF in an
 * external viewer through openPdf. Any other value opens the group's results page inside WebPage.
 * A long press asks for a name and, through scrivi, appends that name and the link a tap would
 * open to the favourites file. Names with a semicolon are refused because the semicolon separates
 * the stored fields.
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

public class Basket extends Activity {

	/**
	 * Static, so one value is shared by every instance; each onCreate overwrites it, and the
	 * listeners read it only when a row is touched.
	 */
	static String tipo=new String("");
	//OPEN A
	static String basketOpenACal="http://www.league-site.example/files/20140919_basket_opena_u.pdf";
	/**
	 * The "Cal" links are PDFs passed to openPdf, while the "Ris" links are pages handed to
	 * WebPage under the "url" extra.
	 */
	static String basketOpenARis="http://www.league-site.example/files/basket_open_a_2014-2015.htm";
	//OPEN B
	static String basketOpenBCal="http://www.league-site.example/files/basket__open_b_2014-2015.pdf";
	static String basketOpenBRis="http://www.league-site.example/files/basket_open_b_2014-2015.htm";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.female_activity);
		
		Intent i=getIntent();
		// Only the exact string "calendari" selects calendars, so "risultati" from Choice, or any
		// other value, leads to results pages.
		tipo=i.getStringExtra("tipo");

		ListView listView=(ListView)findViewById(R.id.listViewDemo);				
		String[] array = {"Open A","Open B"};
		// Each row is inflated from R.layout.row, and the group label is put into its
		// R.id.textViewList text view.
		ArrayAdapter<String> arrayAdapter =new ArrayAdapter<String>(this, R.layout.row, R.id.textViewList, array);
		listView.setAdapter(arrayAdapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
	    {
	        @Override
	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	        {
	        	// Positions follow the order of the array above: 0 is "Open A" and 1 is "Open B".
	        	if(position==0) //Open A
	        	{
					if(tipo.equals("calendari"))
					{
						openPdf(basketOpenACal);
					}
					else
					{
						// WebPage reads the address from the "url" extra.
						Intent intent=new Intent(Basket.this,WebPage.class);
						intent.putExtra("url", basketOpenARis);
						startActivity(intent);
					}
				}
	        	
	        	if(position==1) //Open B
	        	{
					if(tipo.equals("calendari"))
					{
						openPdf(basketOpenBCal);
					}
					else
					{
						Intent intent=new Intent(Basket.this,WebPage.class);
						intent.putExtra("url", basketOpenBRis);
						startActivity(intent);
					}
				}
	        }
	    });
		
		// The long press uses the same position and tipo tests as the tap, so a saved favourite
		// points to the link a tap on that row would open.
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() 
	    {
	        @Override
	        public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) 
	        {
	        	if(position==0) //Open A
	        	{
					if(tipo.equals("calendari"))
					{
						AlertDialog.Builder alert = new AlertDialog.Builder(Basket.this);
						alert.setTitle("Aggiungi ai Preferiti");
						alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");
						// Declared final so the OK listener can still read the typed text after
						// the dialog builder code has returned.
						final EditText input = new EditText(Basket.this);
						alert.setView(input);
						alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								Editable value = input.getText();
								String nomePref=String.valueOf(value);
								// OK ends as 0 for a valid name, 1 for an empty one and 2 if any
								// semicolon appears. An empty name has no characters, so it stays
								// 1. For "Casa;2" the loop sets 2, and nothing is written.
								int OK=0;
								if(nomePref.equals(""))
									OK=1;
								for(int i=0;i<nomePref.length();i++)
								{
									if(nomePref.charAt(i)==';')
										OK=2;
								}
								if(OK==0)
								{
									// Writes "name;" and then "link;", so the file grows as
									// name;link;name;link; with one pair per saved favourite.
									scrivi(nomePref+";",basketOpenACal+";");
									AlertDialog.Builder message = new AlertDialog.Builder(Basket.this);
							        message.setTitle("OK");
							        message.setMessage("Preferito aggiunto!");
							        message.show();
								}
								
								if(OK==1)
						        {
									AlertDialog.Builder message = new AlertDialog.Builder(Basket.this);
							        message.setTitle("ATTENZIONE");
							        message.setMessage("Nessun nome inserito!");
							        message.show();
						        }
								if(OK==2)
						        {
									AlertDialog.Builder message = new AlertDialog.Builder(Basket.this);
							        message.setTitle("ATTENZIONE");
							        message.setMessage("Il nome non puo' contenere il punto e virgola!");
							        message.show();
						        }
						    }
						});
						// Annulla only closes the dialog, and nothing is saved.
						alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
						    public void onClick(DialogInterface dialog, int whichButton) {
						    }
						});
						alert.show();
					}
					else
					{
						AlertDialog.Builder alert = new AlertDialog.Builder(Basket.this);
						alert.setTitle("Aggiungi ai Preferiti");
						alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");
						final EditText input = new EditText(Basket.this);
						alert.setView(input);
						alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								Editable value = input.getText();
								String nomePref=String.valueOf(value);
								int OK=0;
								if(nomePref.equals(""))
									OK=1;
								for(int i=0;i<nomePref.length();i++)
								{
									if(nomePref.charAt(i)==';')
										OK=2;
								}
								if(OK==0)
								{
									// Same check as the calendar branch, but this branch stores
									// the Open A results page instead of the PDF.
									scrivi(nomePref+";",basketOpenARis+";");
									AlertDialog.Builder message = new AlertDialog.Builder(Basket.this);
							        message.setTitle("OK");
							        message.setMessage("Preferito aggiunto!");
							        message.show();
								}
								
								if(OK==1)
						        {
									AlertDialog.Builder message = new AlertDialog.Builder(Basket.this);
							        message.setTitle("ATTENZIONE");
							        message.setMessage("Nessun nome inserito!");
							        message.show();
						        }
								if(OK==2)
						        {
									AlertDialog.Builder message = new AlertDialog.Builder(Basket.this);
							        message.setTitle("ATTENZIONE");
							        message.setMessage("Il nome non puo' contenere il punto e virgola!");
							        message.show();
						        }
						    }
						});
						alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
						    public void onClick(DialogInterface dialog, int whichButton) {
						    }
						});
						alert.show();
					}
				}
	        	
	        	
	        	
	        	// The Open B branches repeat the Open A dialog and change only the link that is
	        	// stored.
	        	if(position==1)
	        	{
	        		if(tipo.equals("calendari"))
					{
						AlertDialog.Builder alert = new AlertDialog.Builder(Basket.this);
						alert.setTitle("Aggiungi ai Preferiti");
						alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");
						final EditText input = new EditText(Basket.this);
						alert.setView(input);
						alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								Editable value = input.getText();
								String nomePref=String.valueOf(value);
								int OK=0;
								if(nomePref.equals(""))
									OK=1;
								for(int i=0;i<nomePref.length();i++)
								{
									if(nomePref.charAt(i)==';')
										OK=2;
								}
								if(OK==0)
								{
									// Stores the Open B calendar PDF link.
									scrivi(nomePref+";",basketOpenBCal+";");
									AlertDialog.Builder message = new AlertDialog.Builder(Basket.this);
							        message.setTitle("OK");
							        message.setMessage("Preferito aggiunto!");
							        message.show();
								}
								
								if(OK==1)
						        {
									AlertDialog.Builder message = new AlertDialog.Builder(Basket.this);
							        message.setTitle("ATTENZIONE");
							        message.setMessage("Nessun nome inserito!");
							        message.show();
						        }
								if(OK==2)
						        {
									AlertDialog.Builder message = new AlertDialog.Builder(Basket.this);
							        message.setTitle("ATTENZIONE");
							        message.setMessage("Il nome non puo' contenere il punto e virgola!");
							        message.show();
						        }
						    }
						});
						alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
						    public void onClick(DialogInterface dialog, int whichButton) {
						    }
						});
						alert.show();
					}
					else
					{
						AlertDialog.Builder alert = new AlertDialog.Builder(Basket.this);
						alert.setTitle("Aggiungi ai Preferiti");
						alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");
						final EditText input = new EditText(Basket.this);
						alert.setView(input);
						alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								Editable value = input.getText();
								String nomePref=String.valueOf(value);
								int OK=0;
								if(nomePref.equals(""))
									OK=1;
								for(int i=0;i<nomePref.length();i++)
								{
									if(nomePref.charAt(i)==';')
										OK=2;
								}
								if(OK==0)
								{
									// Stores the Open B results page link.
									scrivi(nomePref+";",basketOpenBRis+";");
									AlertDialog.Builder message = new AlertDialog.Builder(Basket.this);
							        message.setTitle("OK");
							        message.setMessage("Preferito aggiunto!");
							        message.show();
								}
								
								if(OK==1)
						        {
									AlertDialog.Builder message = new AlertDialog.Builder(Basket.this);
							        message.setTitle("ATTENZIONE");
							        message.setMessage("Nessun nome inserito!");
							        message.show();
						        }
								if(OK==2)
						        {
									AlertDialog.Builder message = new AlertDialog.Builder(Basket.this);
							        message.setTitle("ATTENZIONE");
							        message.setMessage("Il nome non puo' contenere il punto e virgola!");
							        message.show();
						        }
						    }
						});
						alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
						    public void onClick(DialogInterface dialog, int whichButton) {
						    }
						});
						alert.show();
					}
	        	}
	        	
				// Returning true marks the long press as handled, so the item click listener does
				// not also fire and open the link.
				return true; 
			}
	    });
	}
	
	// Appends a favourite (name;url;) to the favourites file
	private void scrivi(String nome,String url)
	{
		// Write errors are caught and ignored, so callers cannot tell whether the entry was saved.
		// MODE_APPEND keeps earlier favourites. The file lives in the app's private storage
		// and is created on the first write. The stream is closed even when a write fails.
		try (FileOutputStream fos=openFileOutput("csivarese.txt",Context.MODE_APPEND))
		{
			// getBytes uses the platform default charset, so names are stored in that encoding.
			fos.write(nome.getBytes());
			fos.write(url.getBytes());
		} catch (IOException e) {}
	}
	
	private void openPdf(String url)
	{
		// The link is sent as-is with ACTION_VIEW, and the receiving app downloads and shows it.
		Uri path = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, path);
		// Pinning the intent to one package means no chooser is offered. If that package is
		// absent, startActivity throws ActivityNotFoundException, and the first toast is shown.
		intent.setPackage("com.adobe.reader");
		try
		{
			startActivity(intent);
		} 
		catch(ActivityNotFoundException ex)
		{
			Toast.makeText(this, "Nessuna applicazione trovata compatibile con i PDF! Scarica Adobe Reader per visualizzare i Calendari! ", Toast.LENGTH_SHORT).show();
		}
		catch(Exception e)
		{
			// Any other failure during the launch is reported with a generic toast instead of
			// ending the activity.
			Toast.makeText(this, "Unknown error", Toast.LENGTH_SHORT).show();
		}
	}
}
