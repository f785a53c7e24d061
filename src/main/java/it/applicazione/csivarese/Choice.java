/*
 * Shows a two-row menu, calendars or results and standings, and starts a sport-specific list
 * screen. That screen gets "tipo" set to "calendari" or "risultati". The target comes from the
 * gender, sport and stagione extras, which onCreate copies into static fields. Male football goes
 * to Male. Basket or volley with gender "null" goes to Basket, VolleyWinter or VolleySpring. Every
 * other combination goes to Female.
 */
package it.applicazione.csivarese;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Choice extends Activity {

	/**
	 * Static fields are shared by all instances and overwritten on each onCreate. The click
	 * listener reads them later.
	 */
	static String gender=new String("");
	static String sport=new String("");
	static String stagione=new String("");
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.female_activity);
		
		Intent i=getIntent();
		gender=i.getStringExtra("gender");
		sport=i.getStringExtra("sport");
		stagione=i.getStringExtra("stagione");
		
		ListView listView=(ListView)findViewById(R.id.listViewDemo);				
		String[] array = {"Calendari","Risultati e Classifiche"};
		ArrayAdapter<String> arrayAdapter =new ArrayAdapter<String>(this, R.layout.row, R.id.textViewList, array);
		listView.setAdapter(arrayAdapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
	    {
	        @Override
	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	        {
	        	// Row 0 is "Calendari" and row 1 is "Risultati e Classifiche". Both branches route
	        	// the same way and differ only in the "tipo" value.
	        	if(position==0)
	        	{
					// The checks run in order and the first match wins. For example, gender
					// "female" with sport "calcio" matches none of them and ends in the Female
					// branch.
					if(gender.equals("male") && sport.equals("calcio"))
					{
						Intent intent=new Intent(Choice.this,Male.class);
						intent.putExtra("tipo", "calendari");
						startActivity(intent);
					}
					else if(gender.equals("null") && sport.equals("basket"))
					{
						// This matches the literal four-letter string "null", the marker
						// Choice_Volley sends in place of a gender.
						Intent intent=new Intent(Choice.this,Basket.class);
						intent.putExtra("tipo", "calendari");
						startActivity(intent);
					}
					else if(gender.equals("null") && sport.equals("volley"))
					{
						// Any value other than "invernali" opens VolleySpring.
						if(stagione.equals("invernali"))
						{
							Intent intent=new Intent(Choice.this,VolleyWinter.class);
							intent.putExtra("tipo", "calendari");
							startActivity(intent);
						}
						else
						{
							Intent intent=new Intent(Choice.this,VolleySpring.class);
							intent.putExtra("tipo", "calendari");
							startActivity(intent);
						}
					}
					else
					{
						// The fallback for every combination not matched above, including any
						// unexpected sport.
						Intent intent=new Intent(Choice.this,Female.class);
						intent.putExtra("tipo", "calendari");
						startActivity(intent);
					}
				}
	        	if(position==1)
	        	{
					if(gender.equals("male") && sport.equals("calcio"))
					{
						Intent intent=new Intent(Choice.this,Male.class);
						intent.putExtra("tipo", "risultati");
						startActivity(intent);
					}
					else if(gender.equals("null") && sport.equals("basket"))
					{
						Intent intent=new Intent(Choice.this,Basket.class);
						intent.putExtra("tipo", "risultati");
						startActivity(intent);
					}
					else if(gender.equals("null") && sport.equals("volley"))
					{	
						// As for calendars, the season picks the screen.
						Intent intent=new Intent(Choice.this,stagione.equals("invernali") ? VolleyWinter.class : VolleySpring.class);
						intent.putExtra("tipo", "risultati");
						startActivity(intent);
					}
					else
					{
						Intent intent=new Intent(Choice.this,Female.class);
						intent.putExtra("tipo", "risultati");
						startActivity(intent);
					}
				}
	        }
	    });
	}
}
