/*
 * Lists the three packs. Each button opens ModesActivity with its pack number, and its label,
 * refreshed on every resume, shows the pack's star count from LevelDatabase.
 */
package net.jalrevo.water;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

public class PacksActivity extends Activity {
	
	private static final int[] packs= {R.id.pack1,R.id.pack2,R.id.pack3};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_packs);
		findViewById(R.id.back).setOnClickListener(new PacksBackListener(this));
		for(int i=0;i<packs.length;i++)
			findViewById(packs[i]).setOnClickListener(new ClickOpen(this,new Intent(this,ModesActivity.class).putExtra("pack",i+1)));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		LevelDatabase ld=new LevelDatabase(this).open();
		for(int i=0;i<packs.length;i++)
			((Button) findViewById(packs[i])).setText(getString(R.string.pack,i+1,ld.browsePackStarsMax(i+1)));
		ld.close();
	}

}
