/*
 * Drives the screens of MainActivity under Robolectric the way a user would. Each test starts a
 * fresh activity with demarrer, moves between screens through list item clicks, menu items and the
 * back dispatcher, then reads the views shown. Fragment transactions run asynchronously, so ecran
 * and liste first idle the main looper before they look up the fragment in nav_host_fragment or a
 * view by id. The two expected arrays must list rows in the same order the app displays them.
 */
package fr.miriza.drogues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.miriza.drogues.ui.adresses.AdresseDetailsFragment;
import fr.miriza.drogues.ui.adresses.AdressesFragment;
import fr.miriza.drogues.ui.drogues.DrogueDetailsFragment;
import fr.miriza.drogues.ui.drogues.DroguesFragment;
import fr.miriza.drogues.ui.lois.LoisFragment;

import java.util.ArrayList;

/**
 * Les écrans, parcourus depuis MainActivity comme le fait l'utilisateur.
 */
@RunWith(RobolectricTestRunner.class)
public class EcransTest {

    /**
     * Expected row titles in display order; the tests index into these, so position 3 here is
     * héroïne and position 1 of ADRESSES is Drogues info service.
     */
    private static final String[] DROGUES = {"cannabis", "cocaine", "opium", "héroïne", "morphine"};
    private static final String[] ADRESSES = {"Douane Française", "Drogues info service", "Sécurité routière", "ONU"};

    @Test
    public void listeDesDroguesEcriteUneFoisAvecNomEtImage() {
        ListView liste = liste(demarrer(), R.id.myListDrogues);
        assertEquals(DROGUES.length, liste.getCount());
        for (int i = 0; i < DROGUES.length; i++) {
            // Asking the adapter for a new row with no recycled view checks how each position is
            // bound, whatever the ListView itself has laid out.
            View ligne = liste.getAdapter().getView(i, null, liste);
            assertEquals(DROGUES[i], texte(ligne, R.id.textViewDrogue));
            ImageView image = ligne.findViewById(R.id.imageViewDrogueList);
            // Every row must show the same point drawable, checked through the resource id
            // Robolectric records when it creates the drawable.
            assertEquals(R.drawable.point, shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // Un second lancement sur la même base n'ajoute rien
        assertEquals(DROGUES.length, liste(demarrer(), R.id.myListDrogues).getCount());
    }

    @Test
    public void detailsDUneDrogueEtRetourALaListe() {
        MainActivity activity = demarrer();
        shadowOf(liste(activity, R.id.myListDrogues)).performItemClick(3);
        View details = ecran(activity, DrogueDetailsFragment.class).getView();
        assertEquals("héroïne", texte(details, R.id.textViewTitreDrogue));
        assertEquals("De la famille des opioïdes. Il peut être absorbé par voix nasales ou injecté dans le sang.",
                texte(details, R.id.textViewDetailsDrogue));
        assertEquals(" - dépendance, \n - overdose", texte(details, R.id.textViewEffetsSecondaires));

        // Going back from the details screen must show DroguesFragment again in the same
        // container, not close the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ecran(activity, DroguesFragment.class);

        // L'opium, écrit après la cocaïne, a ses propres effets secondaires
        shadowOf(liste(activity, R.id.myListDrogues)).performItemClick(2);
        details = ecran(activity, DrogueDetailsFragment.class).getView();
        assertEquals(" - dépendance, \n - somnolence, \n - constipation", texte(details, R.id.textViewEffetsSecondaires));
        activity.getOnBackPressedDispatcher().onBackPressed();
        ecran(activity, DroguesFragment.class);

        // Sur la liste, retour quitte l'application
        activity.getOnBackPressedDispatcher().onBackPressed();
        // With only the list left, back finishes the activity instead of changing fragments.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listeDesAdressesEcriteUneFois() {
        MainActivity activity = demarrer();
        // Opening the addresses screen twice on the same activity checks that the second visit
        // still shows exactly four rows, not a duplicated list.
        for (int fois = 0; fois < 2; fois++) {
            shadowOf(activity).clickMenuItem(R.id.menu_adresses);
            ListView liste = liste(activity, R.id.myListAdresses);
            assertEquals(ADRESSES.length, liste.getCount());
            for (int i = 0; i < ADRESSES.length; i++) {
                assertEquals(ADRESSES[i], texte(liste.getAdapter().getView(i, null, liste), R.id.textViewNom));
            }
        }
    }

    @Test
    public void detailsDUneAdresseOuvrentLeLienDansLeNavigateur() {
        MainActivity activity = demarrer();
        shadowOf(activity).clickMenuItem(R.id.menu_adresses);
        shadowOf(liste(activity, R.id.myListAdresses)).performItemClick(1);
        View details = ecran(activity, AdresseDetailsFragment.class).getView();
        assertEquals("Drogues info service", texte(details, R.id.textViewTitreAdresse));
        assertEquals("Drogues info service", texte(details, R.id.textViewButtonLien));
        assertEquals("Information et aide sur les personnes en situation de dépendance.",
                texte(details, R.id.textViewDescriptionAdresse));
        assertEquals("https://www.drogues-info-service.fr", texte(details, R.id.textViewLienAdresse));

        // Both the image button and its text label must start an ACTION_VIEW intent for the same
        // link; getNextStartedActivity removes each intent it returns, so each pass of the loop
        // sees only the intent from its own click.
        for (int bouton : new int[] {R.id.imageButtonLien, R.id.textViewButtonLien}) {
            details.findViewById(bouton).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse("https://www.drogues-info-service.fr"), intent.getData());
        }

        activity.getOnBackPressedDispatcher().onBackPressed();
        ecran(activity, AdressesFragment.class);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageDesLois() {
        MainActivity activity = demarrer();
        shadowOf(activity).clickMenuItem(R.id.menu_lois);
        ArrayList<View> vues = new ArrayList<>();
        ecran(activity, LoisFragment.class).getView()
                .findViewsWithText(vues, "loi du 31 décembre 1970", View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches a substring without regard to case, so exactly one view on the
        // laws page must contain this phrase.
        assertEquals(1, vues.size());
    }

    /**
     * Shared with MainActivityTest; setup takes the activity through its lifecycle up to visible,
     * and any fragment work still queued is flushed later by ecran or liste.
     */
    static MainActivity demarrer() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Fails the test unless the fragment now in nav_host_fragment is of the given class, then
     * returns it with that type so its view can be read.
     */
    static <T extends Fragment> T ecran(MainActivity activity, Class<T> classe) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(classe.isInstance(fragment));
        return classe.cast(fragment);
    }

    private static ListView liste(MainActivity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(id);
    }

    private static String texte(View vue, int id) {
        return ((TextView) vue.findViewById(id)).getText().toString();
    }
}
