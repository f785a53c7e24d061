/*
 * Start screen with four buttons. Three open the volley, football and basketball menus, and the
 * fourth loads saved favourites. That button reads csivarese.txt, which Female appends to as
 * name;address; pairs, and fills the static name and address lists. It opens Preferiti only when
 * at least one name is held. The lists are never cleared, so each read merges into what earlier
 * reads left.
 */
package it.applicazione.csivarese;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;

public class LogoCSI extends Activity 
{
	/**
	 * Parallel lists in which the name at index i belongs to the address at index i. Being static,
	 * they last as long as the process and are shared by all instances.
	 */
	static LinkedList<String> nomiPreferiti = new LinkedList<String>();
	static LinkedList<String> urlPreferiti = new LinkedList<String>();
	/**
	 * Set to the name count just before deciding whether to open Preferiti.
	 */
	static int numPreferiti = 0;
	/**
	 * Raw text of the favourites file from the latest successful read.
	 */
	static String stringaDelFile = "";

	protected void onCreate(Bundle savedInstanceState) 
	{	
		super.onCreate(savedInstanceState);
		
		RatingHelper.app_launched(this);
		
		setContentView(R.layout.logo_layout);

		addButtonClickListener();
	}

	@Override
	public void onBackPressed() {
	    // Back sends the user to the home screen instead of finishing this activity.
	    Intent startMain = new Intent(Intent.ACTION_MAIN);
	    startMain.addCategory(Intent.CATEGORY_HOME);
	    startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    startActivity(startMain);
	}

	private void addButtonClickListener() 
	{

		Button volley = (Button) findViewById(R.id.button2);
		volley.setOnClickListener(
				new View.OnClickListener()
				{
			@Override
			public void onClick(View v) 
			{

				Intent intent = new Intent(LogoCSI.this, Choice_Volley.class);
				LogoCSI.this.startActivity(intent);	

			}
				}
				);

		Button calcio = (Button) findViewById(R.id.button1);
		calcio.setOnClickListener(
				new View.OnClickListener()
				{
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent(LogoCSI.this, Gender.class);
				LogoCSI.this.startActivity(intent);	
			}
				}
				);

		Button basket = (Button) findViewById(R.id.button3);
		basket.setOnClickListener(
				new View.OnClickListener()
				{
			@Override
			public void onClick(View v) 
			{
				// Basketball skips the gender choice, so gender and stagione are the literal text
				// "null".
				Intent intent = new Intent(LogoCSI.this, Choice.class);
				intent.putExtra("gender", "null");
				intent.putExtra("sport", "basket");
				intent.putExtra("stagione", "null");
				LogoCSI.this.startActivity(intent);	
			}
				}
				);

		Button favourite = (Button) findViewById(R.id.button4);
		favourite.setOnClickListener(
				new View.OnClickListener()
				{
			@Override
			public void onClick(View v) 
			{
				try
				{

					// If the file does not exist yet, openFileInput throws an IOException. The
					// catch below then skips parsing and leaves the lists as they were.
					InputStreamReader reader = new InputStreamReader(openFileInput("csivarese.txt"));
					String temp="";
					while(true)
					{
						int read = reader.read();
						if(read == -1)
						{
							break;
						}

						// Builds the text one character at a time until read returns -1 at the end
						// of the stream.
						temp+=Character.toString((char)read);
					}

					stringaDelFile = temp;

					reader.close();
						
					// il file alterna nome e url, ciascuno chiuso da ';'
					int cont = 1;
					String result = "";
					int risultato=0;
					char caratt;
					boolean exists = false;

					for (int i=0; i<temp.length(); i++)
					{
						caratt = temp.charAt(i);
						
						if (caratt == ';')
						{					
							// cont counts ';' terminators starting from 1, so odd counts close a
							// name and even counts close an address. For "A;u1;B;u2;" the fields
							// are: name A, address u1, name B, address u2.
							risultato = cont %2;
							
							if (risultato == 0)
							{		
								// If the address is already listed, the name just added is removed
								// again and the address is not re-added. Reading the same file on
								// a later press therefore adds no duplicates, and both lists keep
								// the same length.
								for (int j=0; j<LogoCSI.urlPreferiti.size(); j++)
								{
									if (result.equals(LogoCSI.urlPreferiti.get(j)))
									{
										exists = true;
										LogoCSI.nomiPreferiti.removeLast();
									}
								}
								if (!exists)
								{	
									LogoCSI.urlPreferiti.add(result);
								}
								exists = false;
							}
								
							else
							{
								LogoCSI.nomiPreferiti.add(result);
							}
							
							cont ++;
							result = "";
						}
							
							

						else
						{
							result += caratt;
						}

					}
				}
				catch(IOException ioe)
				{

				}


				// Counts names after the merge. With a missing or empty file this keeps whatever
				// earlier reads left, which is zero on a first run.
				LogoCSI.numPreferiti = LogoCSI.nomiPreferiti.size();

				if (LogoCSI.numPreferiti>0)
				{
					Intent intent = new Intent(LogoCSI.this, Preferiti.class);
					LogoCSI.this.startActivity(intent);	
				}

				else
				{
					AlertDialog.Builder message = new AlertDialog.Builder(LogoCSI.this);
					message.setTitle("ATTENZIONE");
					message.setMessage("Non hai ancora inserito nessun preferito! Per inserirne uno, tieni premuto sul campionato che vuoi inserire e aggiungilo ai tuoi preferiti.");
					message.show();
				}

			}
				}
				);

	}



}
