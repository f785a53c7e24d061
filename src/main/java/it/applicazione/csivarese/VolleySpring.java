/*
 * Shows a two-row list of categories, and a tap only tells the user that the requested content is
 * not available yet. On creation the intent extras "tipo" and "stagione" are copied into static
 * fields. Only tipo affects behaviour: "calendari" gives the calendars message, and any other
 * value gives the results-and-standings message. Both rows respond the same way.
 */
package it.applicazione.csivarese;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class VolleySpring extends Activity {
	
	
	static String tipo = new String("");
	static String stagione = new String("");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.female_activity);
		
		// These are the extras from the starting activity. tipo must be set, because the click
		// handler calls equals on it.
		Intent i = getIntent();
		tipo=i.getStringExtra("tipo");
		stagione=i.getStringExtra("stagione");
		
		ListView listView = (ListView) findViewById(R.id.listViewDemo);
	    
		// Row positions follow this order: 0 is Allieve and 1 is Open.
		String[] array = {"Allieve", "Open"};
		  
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,  R.layout.row, R.id.textViewList, array);
		listView.setAdapter(arrayAdapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				if(position==0) {

					// Comparing with "calendari" picks the message, and any other tipo falls to
					// the else branch.
					if (tipo.equals("calendari")) {
            			AlertDialog.Builder message = new AlertDialog.Builder(VolleySpring.this);
            			message.setTitle("ATTENZIONE");
            			message.setMessage("I calendari relativi a questa categoria non sono ancora disponibili!");
            			message.show();
        			}
        			else {
            			AlertDialog.Builder message = new AlertDialog.Builder(VolleySpring.this);
            			message.setTitle("ATTENZIONE");
            			message.setMessage("I risultati e le classifiche relativi a questa categoria non sono ancora disponibili!");
            			message.show();
        			}
				}
				// This matches position 0; the two rows differ only in their label.
				if(position==1) {
					
					if (tipo.equals("calendari")) {
            			AlertDialog.Builder message = new AlertDialog.Builder(VolleySpring.this);
            			message.setTitle("ATTENZIONE");
            			message.setMessage("I calendari relativi a questa categoria non sono ancora disponibili!");
            			message.show();
        			}
        			else {
            			AlertDialog.Builder message = new AlertDialog.Builder(VolleySpring.this);
            			message.setTitle("ATTENZIONE");
            			message.setMessage("I risultati e le classifiche relativi a questa categoria non sono ancora disponibili!");
            			message.show();
        			}
				}
				
			}
		});
	}
}
