/*
 * Shows a season menu, winter or spring. Each tap starts Choice with gender "null", sport "volley"
 * and a stagione value, and Choice uses that value to pick VolleyWinter or VolleySpring.
 */
package it.applicazione.csivarese;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Choice_Volley extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.female_activity);
		
		ListView listView=(ListView)findViewById(R.id.listViewDemo);				
		String[] array = {"Invernali","Primaverili"};
		ArrayAdapter<String> arrayAdapter =new ArrayAdapter<String>(this, R.layout.row, R.id.textViewList, array);
		listView.setAdapter(arrayAdapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
	    {
	        @Override
	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	        {
	        	if(position==0) //Invernali
	        	{
					Intent intent=new Intent(Choice_Volley.this,Choice.class);
					// Choice's volley branch requires the literal string "null" here, so it must
					// match exactly.
					intent.putExtra("gender", "null");
					intent.putExtra("sport", "volley");
					intent.putExtra("stagione","invernali");
					startActivity(intent);
				}
	        	if(position==1) //Primaverili
	        	{
					Intent intent=new Intent(Choice_Volley.this,Choice.class);
					intent.putExtra("gender", "null");
					intent.putExtra("sport", "volley");
					// Choice tests only for "invernali", so "primaverili" reaches VolleySpring
					// through its else branch.
					intent.putExtra("stagione","primaverili");
					startActivity(intent);
				}
	        }
	    });
	}
}
