/*
 * Lets the user choose men's or women's football and starts Choice with the matching extras,
 * reusing the women's-league layout and row view.
 */
package it.applicazione.csivarese;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Gender extends Activity 
{	

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.female_activity);	
		
		//stampo i due generi in lista	
		ListView list = (ListView) findViewById(R.id.listViewDemo);  
		String[] array={"Maschile","Femminile"};
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,R.layout.row,R.id.textViewList,array); 
		list.setAdapter(arrayAdapter);
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener()  
	    {  
			@Override  
	        public void onItemClick(AdapterView<?> a, View v, int position, long id)  
	        {  
				if (position==0)
				{
						// Choice receives three string extras here: sport "calcio", gender "male",
						// and stagione set to the literal text "null", not a null reference.
						Intent intent = new Intent(Gender.this, Choice.class);
						intent.putExtra("sport", "calcio");
						intent.putExtra("gender", "male");
						intent.putExtra("stagione", "null");
						Gender.this.startActivity(intent);	
				}	
				
				if (position==1)
				{
						// Same as position 0 but with gender "female". The order of the putExtra
						// calls has no effect.
						Intent intent = new Intent(Gender.this, Choice.class);
						intent.putExtra("gender", "female");
						intent.putExtra("sport", "calcio");
						intent.putExtra("stagione", "null");
						Gender.this.startActivity(intent);	
				}  
				
						
			}
	    });

	}  
	 
}
