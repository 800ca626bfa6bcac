package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Both launch paths send img_gal false and the drawable from Grid.extraIds at the tapped position.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener
{

    final Grid grid;

    GridItemClickListener(Grid grid1)
    {
        super();
        grid = grid1;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int position,
            long l) {
        // Stored before the branch because GridAdListener.onAdClosed() reads it later to start
        // MainActivity with the same image.
        grid.selectedPosition = position;
        
        // When an ad is loaded, the launch is left to GridAdListener.onAdClosed() after show().
        // Otherwise MainActivity starts directly.
        if(grid.interstitialAd.isLoaded())
            grid.interstitialAd.show();
        else
        {
            Intent intent = new Intent(grid.getApplicationContext(), MainActivity.class);
            intent.putExtra("result", Grid.extraIds[grid.selectedPosition]);
            intent.putExtra("img_gal", false);
            grid.startActivity(intent);
        }
        
    }   
    
}
