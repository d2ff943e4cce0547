/*
 * Shows one drug entry. It reads the name, details and side effects from the arguments bundle,
 * writes them into three text views of the inflated layout, and registers a back handler that puts
 * a new drug list fragment into the nav host container. The arguments must be set before the view
 * is created, as DroguesFragment does when a list row is clicked.
 */
package fr.miriza.drogues.ui.drogues;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import fr.miriza.drogues.R;

public class DrogueDetailsFragment extends Fragment {
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        final FragmentManager fragmentManager = getParentFragmentManager();

        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Back menu
                DroguesFragment droguesFragment = new DroguesFragment();
                fragmentTransaction.add(droguesFragment, "galleryFragment1");
                // Replacing the container with a fresh DroguesFragment rebuilds the list, and that
                // fragment reopens the database in its own onCreateView.
                fragmentTransaction.replace(R.id.nav_host_fragment, droguesFragment);
                fragmentTransaction.commit();

            }
        };
        // Tying the callback to the view lifecycle owner drops it when this view is destroyed, so
        // back presses stop reaching it once the list has replaced this fragment.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        // L'affichage de notre Fragment est définis
        View v = inflater.inflate(R.layout.fragment_drogue_details, container, false);

        // Déclaration des composants de l'interface graphique
        String nomDrogue = null, detailsDrogue = null, effetsSecondairesDrogue = null;
        TextView nomDrogueTextView, detailsDrogueTextView, effetsSecondairesDrogueTextView;
        ImageView pictureDrogue;
        // On vérifie que nous possedons bien une valeur à afficher
        if(getArguments().containsKey("nomDrogue")) {
            // A key missing from the bundle leaves its value null, and setText(null) then shows an
            // empty field instead of failing.
            nomDrogue = getArguments().getString("nomDrogue");
        }
        // On vérifie que nous possedons bien une valeur à afficher
        if(getArguments().containsKey("detailsDrogue")) {
            detailsDrogue = getArguments().getString("detailsDrogue");
        }
        if(getArguments().containsKey("effetsSecondairesDrogue")) {
            effetsSecondairesDrogue = getArguments().getString("effetsSecondairesDrogue");
        }

        // Remplissage des composants du layout contenu dans Fragment_drogue_details.xml
        nomDrogueTextView = v.findViewById(R.id.textViewTitreDrogue);
        detailsDrogueTextView = v.findViewById(R.id.textViewDetailsDrogue);
        pictureDrogue = v.findViewById(R.id.imageViewDrogueList);
        effetsSecondairesDrogueTextView = v.findViewById(R.id.textViewEffetsSecondaires);


        //Remplissage des valeurs affichées
        effetsSecondairesDrogueTextView.setText(effetsSecondairesDrogue);
        nomDrogueTextView.setText(nomDrogue);
        detailsDrogueTextView.setText(detailsDrogue);

        return v;
    }
}
