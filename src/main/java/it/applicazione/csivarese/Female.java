/*
 * Shows the three women's leagues in a list and, based on the "tipo" extra received at start,
 * opens either a league's calendar document or its results page. A short tap acts at once:
 * calendar addresses go to openPdf, and results addresses go to WebPage in a "url" extra. A long
 * tap asks for a name. When the name is non-empty and has no semicolon, scrivi appends that name
 * and the matching address to the favourites file, which the start screen later reads back.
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

public class Female extends Activity 
{	

	/**
	 * Read in onCreate from the launching intent. "calendari" selects calendar documents, and any
	 * other value selects results pages. Because it is static, it is shared by all instances and
	 * holds whatever the most recent onCreate stored.
	 */
	static String tipo = new String("");
	/**
	 * One calendar and one results address per league. The Cal ones are opened by openPdf, the Ris
	 * ones are shown by WebPage, and either kind can be stored as a favourite.
	 */
	static String FemminileACal="http://www.campionati.example/files/provfem_a_2014-2015.pdf";
	static String FemminileARis="http://www.campionati.example/files/femminile_a_2014-2015.htm";
	static String FemminileB1Cal="http://www.campionati.example/files/provfem_b_1_2014-2015.pdf";
	static String FemminileB1Ris="http://www.campionati.example/files/femminile_b1_2014-2015.htm";
	static String FemminileB2Cal="http://www.campionati.example/files/provfem_b_2_2014-2015.pdf";
	static String FemminileB2Ris="http://www.campionati.example/files/femminile_b2_2014-2015.htm";

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.female_activity);	
		Intent intent= getIntent();
		// The launching activity must supply this extra, since getStringExtra returns null when it
		// is absent and every tap handler calls equals on the stored value.
		tipo=intent.getStringExtra("tipo");
	
		//stampo tre campionati in lista	
		ListView list = (ListView) findViewById(R.id.listViewDemo);  
		// Item order matters: positions 0, 1 and 2 in both listeners correspond to A, B1 and B2 in
		// this array.
		String[] array={"Femminile A","Femminile B1","Femminile B2"};
		// Each row is inflated from R.layout.row, with the league name placed in
		// R.id.textViewList.
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,R.layout.row,R.id.textViewList,array); 
		list.setAdapter(arrayAdapter);
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener()  
	    {  
			@Override  
	        public void onItemClick(AdapterView<?> a, View v, int position, long id)  
	        {  
				// Each position picks one league, and tipo then chooses between opening its
				// calendar document and starting WebPage with its results address.
				if (position==0)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(FemminileACal);
					}
					
					else
					{
						// WebPage receives the page address under the "url" key.
						Intent intent = new Intent(Female.this, WebPage.class);
						intent.putExtra("url", FemminileARis);
						Female.this.startActivity(intent);	
					}
				}	
				
				if (position==1)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(FemminileB1Cal);
					}
					
					else
					{
						Intent intent = new Intent(Female.this, WebPage.class);
						intent.putExtra("url", FemminileB1Ris);
						Female.this.startActivity(intent);	
					}
				}
				
				if (position==2)
				{
					if (tipo.equals("calendari"))
					{
						openPdf(FemminileB2Cal);
					}
					
					else
					{
						Intent intent = new Intent(Female.this, WebPage.class);
						intent.putExtra("url", FemminileB2Ris);
						Female.this.startActivity(intent);	
					}
				}  
				
						
			}
	    });
		
		
		// A long press offers to save the pressed league as a favourite. The stored address
		// follows the same position and tipo rules as a short tap.
		list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() 
	    {  
			@Override  
	        public boolean onItemLongClick(AdapterView<?> a, View v, int position, long id)  
	        {  
				
				if (position==0) 
				{
					if(tipo.equals("calendari"))
					{
						
						//JE SUIS UN CALENDARIO
						
						AlertDialog.Builder alert = new AlertDialog.Builder(Female.this);

						// The dialog holds a single EditText, and its text becomes the favourite's
						// name.
						alert.setTitle("Aggiungi ai Preferiti");
						alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

						// Set an EditText view to get user input 
						final EditText input = new EditText(Female.this);
						alert.setView(input);

						alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int whichButton) 
							{
								Editable value = input.getText();
								String nomePref = String.valueOf(value);
								// OK is a status code: 0 means the name can be saved, 1 means it
								// is empty, and 2 means it contains a semicolon. An empty name
								// skips the loop and stays at 1, while any ';' sets 2, so
								// "Serie;A" gives 2.
								int OK = 0;
								if (nomePref.equals(""))
								{
									OK=1;
								}

								// Semicolons are refused because each stored field ends with ';'
								// and the start screen splits the file on that character. A name
								// like "a;b" would shift every later name and address by one
								// field.
								for (int i=0; i<nomePref.length(); i++)
								{
									if(nomePref.charAt(i)==';')
									{
										OK=2;
									}

								}
								if (OK==0)
								{

									// Writes "name;" and then "address;", so entering "Mia" stores
									// "Mia;" followed by the calendar address and ';'. The
									// confirmation is shown whatever happens inside scrivi, which
									// reports no failure.
									scrivi(nomePref+";", FemminileACal+";");
									AlertDialog.Builder message = new AlertDialog.Builder(Female.this);
									message.setTitle("OK");
									message.setMessage("Preferito aggiunto!");
									message.show();
								}

								if (OK==1)
								{

									AlertDialog.Builder message = new AlertDialog.Builder(Female.this);
									message.setTitle("ATTENZIONE");
									message.setMessage("Nessun nome inserito!");
									message.show();
								}

								if (OK==2)
								{

									AlertDialog.Builder message = new AlertDialog.Builder(Female.this);
									message.setTitle("ATTENZIONE");
									message.setMessage("Il nome non puo' contenere il punto e virgola!");
									message.show();
								}

							}
						});

						// Cancel only closes the dialog, and nothing is written.
						alert.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								// Canceled.
							}
						});

						alert.show();
					
						
					
						
						//FINE CAL
					}
					
					else
					{
						//JE SUIS UN RIS
						AlertDialog.Builder alert = new AlertDialog.Builder(Female.this);

						alert.setTitle("Aggiungi ai Preferiti");
						alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

						// Set an EditText view to get user input 
						final EditText input = new EditText(Female.this);
						alert.setView(input);

						alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int whichButton) 
							{
								Editable value = input.getText();
								String nomePref = String.valueOf(value);
								int OK = 0;
								if (nomePref.equals(""))
								{
									OK=1;
								}

								for (int i=0; i<nomePref.length(); i++)
								{
									if(nomePref.charAt(i)==';')
									{
										OK=2;
									}

								}
								if (OK==0)
								{

									// Same as the calendar branch above, but it stores the A
									// results address.
									scrivi(nomePref+";", FemminileARis+";");
									AlertDialog.Builder message = new AlertDialog.Builder(Female.this);
									message.setTitle("OK");
									message.setMessage("Preferito aggiunto!");
									message.show();
								}

								if (OK==1)
								{

									AlertDialog.Builder message = new AlertDialog.Builder(Female.this);
									message.setTitle("ATTENZIONE");
									message.setMessage("Nessun nome inserito!");
									message.show();
								}

								if (OK==2)
								{

									AlertDialog.Builder message = new AlertDialog.Builder(Female.this);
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
					
						
						
						//FINE RISULTATI
						
					}
					
				}
				
				
				// Positions 1 and 2 repeat the dialogs of position 0 and differ only in the
				// address that is stored.
				if (position==1) 
				{
					if(tipo.equals("calendari"))
					{
						AlertDialog.Builder alert = new AlertDialog.Builder(Female.this);

						alert.setTitle("Aggiungi ai Preferiti");
						alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

						// Set an EditText view to get user input 
						final EditText input = new EditText(Female.this);
						alert.setView(input);

						alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int whichButton) 
							{
								Editable value = input.getText();
								String nomePref = String.valueOf(value);
								int OK = 0;
								if (nomePref.equals(""))
								{
									OK=1;
								}

								for (int i=0; i<nomePref.length(); i++)
								{
									if(nomePref.charAt(i)==';')
									{
										OK=2;
									}

								}
								if (OK==0)
								{
									// Stores the B1 calendar address.
									scrivi(nomePref+";", FemminileB1Cal+";");
									AlertDialog.Builder message = new AlertDialog.Builder(Female.this);
									message.setTitle("OK");
									message.setMessage("Preferito aggiunto!");
									message.show();

								}

								if (OK==1)
								{
									AlertDialog.Builder message = new AlertDialog.Builder(Female.this);
									message.setTitle("ATTENZIONE");
									message.setMessage("Nessun nome inserito!");
									message.show();
								}

								if (OK==2)
								{
									AlertDialog.Builder message = new AlertDialog.Builder(Female.this);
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
					
					else
					{
						//JE SUIS UN RIS
						AlertDialog.Builder alert = new AlertDialog.Builder(Female.this);

						alert.setTitle("Aggiungi ai Preferiti");
						alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

						// Set an EditText view to get user input 
						final EditText input = new EditText(Female.this);
						alert.setView(input);

						alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int whichButton) 
							{
								Editable value = input.getText();
								String nomePref = String.valueOf(value);
								int OK = 0;
								if (nomePref.equals(""))
								{
									OK=1;
								}

								for (int i=0; i<nomePref.length(); i++)
								{
									if(nomePref.charAt(i)==';')
									{
										OK=2;
									}

								}
								if (OK==0)
								{

									// Stores the B1 results address.
									scrivi(nomePref+";", FemminileB1Ris+";");
									AlertDialog.Builder message = new AlertDialog.Builder(Female.this);
									message.setTitle("OK");
									message.setMessage("Preferito aggiunto!");
									message.show();
								}

								if (OK==1)
								{

									AlertDialog.Builder message = new AlertDialog.Builder(Female.this);
									message.setTitle("ATTENZIONE");
									message.setMessage("Nessun nome inserito!");
									message.show();
								}

								if (OK==2)
								{

									AlertDialog.Builder message = new AlertDialog.Builder(Female.this);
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
						
						
						//FINE RISULTATI
						
					}
					
				}
				
				
				if (position==2) 
				{
					if(tipo.equals("calendari"))
					{
						AlertDialog.Builder alert = new AlertDialog.Builder(Female.this);

						alert.setTitle("Aggiungi ai Preferiti");
						alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

						// Set an EditText view to get user input 
						final EditText input = new EditText(Female.this);
						alert.setView(input);

						alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int whichButton) 
							{
								Editable value = input.getText();
								String nomePref = String.valueOf(value);
								int OK = 0;
								if (nomePref.equals(""))
								{
									OK=1;
								}

								for (int i=0; i<nomePref.length(); i++)
								{
									if(nomePref.charAt(i)==';')
									{
										OK=2;
									}

								}
								if (OK==0)
								{
									// Stores the B2 calendar address.
									scrivi(nomePref+";", FemminileB2Cal+";");
									AlertDialog.Builder message = new AlertDialog.Builder(Female.this);
									message.setTitle("OK");
									message.setMessage("Preferito aggiunto!");
									message.show();

								}

								if (OK==1)
								{
									AlertDialog.Builder message = new AlertDialog.Builder(Female.this);
									message.setTitle("ATTENZIONE");
									message.setMessage("Nessun nome inserito!");
									message.show();
								}

								if (OK==2)
								{
									AlertDialog.Builder message = new AlertDialog.Builder(Female.this);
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
					
					else
					{
						//JE SUIS UN RIS
						AlertDialog.Builder alert = new AlertDialog.Builder(Female.this);

						alert.setTitle("Aggiungi ai Preferiti");
						alert.setMessage("Inserisci il nome che vuoi assegnare a questo Preferito:");

						// Set an EditText view to get user input 
						final EditText input = new EditText(Female.this);
						alert.setView(input);

						alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int whichButton) 
							{
								Editable value = input.getText();
								String nomePref = String.valueOf(value);
								int OK = 0;
								if (nomePref.equals(""))
								{
									OK=1;
								}

								for (int i=0; i<nomePref.length(); i++)
								{
									if(nomePref.charAt(i)==';')
									{
										OK=2;
									}

								}
								if (OK==0)
								{

									// Stores the B2 results address.
									scrivi(nomePref+";", FemminileB2Ris+";");
									AlertDialog.Builder message = new AlertDialog.Builder(Female.this);
									message.setTitle("OK");
									message.setMessage("Preferito aggiunto!");
									message.show();
								}

								if (OK==1)
								{

									AlertDialog.Builder message = new AlertDialog.Builder(Female.this);
									message.setTitle("ATTENZIONE");
									message.setMessage("Nessun nome inserito!");
									message.show();
								}

								if (OK==2)
								{

									AlertDialog.Builder message = new AlertDialog.Builder(Female.this);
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
				
				// Returning true marks the long press as handled, so the short-tap listener does
				// not also run for the same press.
				return true;
			}
	    	
	    });  

	}
	
	/**
	 * Appends both strings to the app's private file csivarese.txt. MODE_APPEND keeps earlier
	 * favourites, so the file grows as name;address;name;address; and callers add each terminating
	 * ';' themselves. An IOException is caught and dropped, so the caller cannot tell whether the
	 * write happened.
	 */
	private void scrivi(String nome, String url)
	{
		// try-with-resources closes the stream even when a write throws.
		try (FileOutputStream fos = openFileOutput("csivarese.txt", Context.MODE_APPEND))
		{
			// getBytes uses the platform default charset, which is also the charset
			// InputStreamReader uses when LogoCSI reads the file back.
			fos.write(nome.getBytes());
			fos.write(url.getBytes());
		}
		catch (IOException e)
		{
		
		}
	}
	
	
	/**
	 * Asks the system to view the address with ACTION_VIEW. setPackage limits the target to one
	 * named viewer package, so no other installed app is offered.
	 */
	private void openPdf(String url) 
	{
		  Uri path = Uri.parse(url);
		  Intent intent = new Intent(Intent.ACTION_VIEW, path);
		  intent.setPackage("com.adobe.reader"); //Adobe Reader
		  try {
		     startActivity(intent);
		  } catch (ActivityNotFoundException e) {
		     // Raised by startActivity when that package is missing or cannot handle the address,
		     // and the user gets a hint instead of a crash.
		     Toast.makeText(Female.this, "Nessuna applicazione trovata compatibile con i PDF! Scarica Adobe Reader per visualizzare i Calendari! ", Toast.LENGTH_SHORT).show();
		  } catch (Exception e) {
		     // Any other failure while starting the viewer ends in a generic toast.
		     Toast.makeText(Female.this, "Unknown error", Toast.LENGTH_SHORT).show();
		  }
	}
	
	 
}
