package fr.miriza.drogues;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import fr.miriza.drogues.ui.adresses.AdressesFragment;
import fr.miriza.drogues.ui.drogues.DroguesFragment;
import fr.miriza.drogues.ui.lois.LoisFragment;

/**
 * Activité de lancement : elle contient le conteneur nav_host_fragment, s'ouvre sur la liste des
 * drogues et son menu affiche les drogues, les adresses ou les lois dans ce même conteneur.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Au premier lancement seulement : ensuite le gestionnaire de fragments restaure l'écran
        if (savedInstanceState == null) {
            afficher(new DroguesFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_drogues) {
            afficher(new DroguesFragment());
        } else if (item.getItemId() == R.id.menu_adresses) {
            afficher(new AdressesFragment());
        } else if (item.getItemId() == R.id.menu_lois) {
            afficher(new LoisFragment());
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Remplace l'écran affiché dans le conteneur par le fragment donné
     * @param fragment fragment à afficher
     */
    private void afficher(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment, fragment)
                .commit();
    }
}
