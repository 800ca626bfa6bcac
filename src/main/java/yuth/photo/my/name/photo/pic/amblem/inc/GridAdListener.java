package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.a_2;

class GridAdListener
    extends a_2
{

    final Grid grid;

    GridAdListener(Grid grid1)
    {
        super();
        grid = grid1;
    }

    @Override
    public void a(int i) {
        
    }
    
    @Override
    public void a()
    {
    	
    }
    
    /**
     * Starts MainActivity with the image picked in GridItemClickListener, then calls
     * reloadInterstitial.
     */
    @Override
    public void c()
    {
  	
        Intent intent = new Intent(grid.getApplicationContext(), MainActivity.class);
        intent.putExtra("result", Grid.extraIds[grid.pendingAdCount]);
        intent.putExtra("img_gal", false);
        grid.startActivity(intent);
        grid.reloadInterstitial();
    }
}
