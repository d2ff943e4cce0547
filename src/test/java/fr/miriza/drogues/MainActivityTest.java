/*
 * Checks MainActivity on its own: it must open on DroguesFragment, its options menu must inflate
 * three titled items, and selecting each item must put the matching fragment in nav_host_fragment,
 * reusing the start and check helpers of EcransTest.
 */
package fr.miriza.drogues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.miriza.drogues.ui.adresses.AdressesFragment;
import fr.miriza.drogues.ui.drogues.DroguesFragment;
import fr.miriza.drogues.ui.lois.LoisFragment;

/**
 * Le démarrage : MainActivity s'ouvre sur la liste des drogues, son menu affiche chaque écran.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void ouvreLesDroguesEtLeMenuAfficheChaqueEcran() {
        MainActivity activity = EcransTest.demarrer();
        EcransTest.ecran(activity, DroguesFragment.class);

        // A PopupMenu supplies a real Menu instance, so onCreateOptionsMenu can be called and its
        // items inspected directly without an action bar.
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Drogues", menu.findItem(R.id.menu_drogues).getTitle().toString());
        assertEquals("Adresses", menu.findItem(R.id.menu_adresses).getTitle().toString());
        assertEquals("Lois", menu.findItem(R.id.menu_lois).getTitle().toString());

        activity.onOptionsItemSelected(menu.findItem(R.id.menu_adresses));
        EcransTest.ecran(activity, AdressesFragment.class);
        activity.onOptionsItemSelected(menu.findItem(R.id.menu_lois));
        EcransTest.ecran(activity, LoisFragment.class);
        // Ending on menu_drogues shows that the first screen can be shown again after other
        // fragments have replaced it.
        activity.onOptionsItemSelected(menu.findItem(R.id.menu_drogues));
        EcransTest.ecran(activity, DroguesFragment.class);
    }
}
