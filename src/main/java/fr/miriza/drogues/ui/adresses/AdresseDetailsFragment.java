package fr.miriza.drogues.ui.adresses;

import android.content.Intent;
import android.net.Uri;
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

/**
 * Shows one address from the arguments: its name as title and as button label, its description,
 * and its link, which either the image or the label opens.
 */
public class AdresseDetailsFragment extends Fragment {

    String lienAdresse = null;
    String descriptionAdresse = null;
    String titreAdresse = null;

    TextView textViewButtonLien;
    ImageView buttonImage;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View v = inflater.inflate(R.layout.fragment_adresse_details, container, false);

        final FragmentManager fragmentManager = getParentFragmentManager();
            // A back press builds a new list fragment in the host container instead of popping a
            // back stack, because the list screen commits its navigation without addToBackStack.
            OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
                @Override
                public void handleOnBackPressed() {
                    // Handle the back button event
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // Back menu
                    AdressesFragment adressesFragment = new AdressesFragment();
                    fragmentTransaction.add(adressesFragment, "galleryFragment1");
                    fragmentTransaction.replace(R.id.nav_host_fragment, adressesFragment);
                    fragmentTransaction.commit();

                }
            };
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

        // On vérifie que nous possedons bien une valeur à afficher
        if (getArguments().containsKey("titreAdresse")) {
            titreAdresse = getArguments().getString("titreAdresse");
        }
        // On vérifie que nous possedons bien une valeur à afficher
        if (getArguments().containsKey("lienAdresse")) {
            lienAdresse = getArguments().getString("lienAdresse");
        }
        // On vérifie que nous possedons bien une valeur à afficher
        if (getArguments().containsKey("descriptionAdresse")) {
            descriptionAdresse = getArguments().getString("descriptionAdresse");
        }
        // Remplissage des composants du layout contenu dans fragment_adresse_details.xml
        TextView titreAdresseTextView;
        TextView descriptionAdresseTextView;
        TextView urlAdresse;

        titreAdresseTextView = v.findViewById(R.id.textViewTitreAdresse);
        descriptionAdresseTextView = v.findViewById(R.id.textViewDescriptionAdresse);
        urlAdresse = v.findViewById(R.id.textViewLienAdresse);
        buttonImage = v.findViewById(R.id.imageButtonLien);
        textViewButtonLien = v.findViewById(R.id.textViewButtonLien);
        //Remplissage des valeurs affichées
        titreAdresseTextView.setText(this.titreAdresse);
        urlAdresse.setText(lienAdresse);
        descriptionAdresseTextView.setText(descriptionAdresse);
        textViewButtonLien.setText(this.titreAdresse);
        buttonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(lienAdresse));
                startActivity(intent);
            }
        });
        // On charge le lien affecté au textview du boutton, le lien de Internet, a l'action ACTION_VIEW
        // d'un nouvel Intent

        // Evenement déclenché sur le clique du bouton du navigateur Web
        textViewButtonLien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This is the same intent as the image button's, so both controls open the same
                // link.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(lienAdresse));
                startActivity(intent);

            }
        });

        return v;
    }
}
