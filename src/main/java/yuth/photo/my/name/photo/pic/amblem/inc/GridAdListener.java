/*
 * Ad callbacks for the grid's interstitial. When the ad is closed, it opens MainActivity for the
 * grid image the user picked and requests the next interstitial.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class GridAdListener
    extends AdListener
{

    final Grid grid;

    GridAdListener(Grid grid1)
    {
        super();
        grid = grid1;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        
    }
    
    @Override
    public void onAdLoaded()
    {
    	
    }
    
    @Override
    public void onAdClosed()
    {
  	
        Intent intent = new Intent(grid.getApplicationContext(), MainActivity.class);
        // Passes the drawable id at grid.selectedPosition; img_gal false makes MainActivity decode
        // that resource.
        intent.putExtra("result", Grid.extraIds[grid.selectedPosition]);
        intent.putExtra("img_gal", false);
        grid.startActivity(intent);
        grid.reloadInterstitial();
    }
}
