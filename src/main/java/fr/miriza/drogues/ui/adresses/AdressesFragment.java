package fr.miriza.drogues.ui.adresses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import fr.miriza.drogues.AdresseAdapter;
import fr.miriza.drogues.R;
import fr.miriza.drogues.database.DataSource;
import fr.miriza.drogues.model.Adresse;

import java.util.List;

/**
 * Lists the addresses stored in the database and opens AdresseDetailsFragment for the one tapped.
 */
public class AdressesFragment extends Fragment {

    // ListView
    private ListView myListViewAdresses;
    // Adapteur qui permet de remplir les composants du listView indépendamment des composants xml
    private AdresseAdapter adresseAdapter;
    // La liste contenant les éléments
    private List<Adresse> listAdresses;
    // Référence à la base de donnés
    DataSource mDataSource;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View v = inflater.inflate(R.layout.fragment_adresses, container, false);
        // On récupère un gestionnaire de fragments
        final FragmentManager fragmentManager = getParentFragmentManager();

        // Permet de gérer la connexion avec la base de donnés
        // Ouverture de la base de donnés si besoin
        myListViewAdresses = v.findViewById(R.id.myListAdresses);
        // Kept open in mDataSource because the item click listener reads the tapped record from
        // it.
        mDataSource = new DataSource(getActivity().getBaseContext());
        mDataSource.open();

        // The four default addresses are seeded only while the table is empty (count null or 0).
        // Once any row exists, nothing is inserted again.
        if(mDataSource.getNumberAdresses() == null || mDataSource.getNumberAdresses() == 0) {

            // On prépare un objet adresse pour le mettre dans la liste
            Adresse adresse = new Adresse();
            adresse.setLien("http://douane.gouv.fr/");
            adresse.setNom("Douane Française");
            adresse.setDescription("Organisme d'état pour la protection contre l'usage de stupéfiant.");
            // On ajoute la nouvelle fiche a la base de donnés grâce au data source
            mDataSource.addAdresse(adresse);
            // On prépare un objet adresse pour le mettre dans la liste
            adresse.setLien("https://www.drogues-info-service.fr");
            adresse.setNom("Drogues info service");
            adresse.setDescription("Information et aide sur les personnes en situation de dépendance.");
            // On ajoute la nouvelle fiche a la base de donnés grâce au data source
            mDataSource.addAdresse(adresse);

            // On prépare un objet adresse pour le mettre dans la liste
            adresse.setLien("https://www.securite-routiere.gouv.fr");
            adresse.setNom("Sécurité routière");
            adresse.setDescription("Information sur la sécurité routière.");
            // On ajoute la nouvelle fiche a la base de donnés grâce au data source
            mDataSource.addAdresse(adresse);

            adresse.setLien("https://un.org");
            adresse.setNom("ONU");
            adresse.setDescription("Information sur les drogues illicites dans le monde.");
            // On ajoute la nouvelle fiche a la base de donnés grâce au data source
            mDataSource.addAdresse(adresse);

            // Remplissage de la liste
            listAdresses = mDataSource.getAllAdresses();
            adresseAdapter = new AdresseAdapter(getActivity(), R.layout.content_adresses_details, listAdresses);
            myListViewAdresses.setAdapter(adresseAdapter);

        } else {
            listAdresses = mDataSource.getAllAdresses();
            adresseAdapter = new AdresseAdapter(getActivity(), R.layout.content_adresses_details, listAdresses);
            myListViewAdresses.setAdapter(adresseAdapter);
        }

        // Evenement qui se déclenche sur le onClick d'un composant du listView
        myListViewAdresses.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {
                // On récupère le composant cliqué
                Adresse clq = (Adresse) a.getItemAtPosition(i);
                // Gestionnaire de fragments
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // On ajoute un nouveau fragment de détails
                AdresseDetailsFragment adresseDetailsFragment = new AdresseDetailsFragment();
                fragmentTransaction.add(adresseDetailsFragment, "adresseDetails");

                // on recherche dans la base de données l'élément sélectionné dans le listView
                // en fonction de son ID est de ses données le bon élément
                Adresse elementAdresse = mDataSource.getAdresse(String.valueOf(clq.getIdAdresse()));

                // on place les informations dans un objet qui sera envoyé au prochain Fragment
                Bundle arguments = new Bundle();
                // les différentes entrées doivent être clairement nommées
                arguments.putString("descriptionAdresse", elementAdresse.getDescription());
                // These keys must match the ones AdresseDetailsFragment reads: descriptionAdresse,
                // lienAdresse and titreAdresse, with the name stored under titreAdresse.
                arguments.putString("lienAdresse", elementAdresse.getLien());
                arguments.putString("titreAdresse", elementAdresse.getNom());


                // on envoit l'objet au prochain fragment
                adresseDetailsFragment.setArguments(arguments);

                // This is committed without addToBackStack, so back does not return here by
                // itself. The back callback in AdresseDetailsFragment rebuilds this list instead.
                fragmentTransaction.replace(R.id.nav_host_fragment, adresseDetailsFragment);
                fragmentTransaction.commit();
            }
        });

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // La connexion ouverte avec la vue se ferme avec elle
        mDataSource.close();
    }
}
