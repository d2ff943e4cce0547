package fr.miriza.drogues.ui.drogues;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import fr.miriza.drogues.DrogueAdapter;
import fr.miriza.drogues.R;
import fr.miriza.drogues.database.DataSource;
import fr.miriza.drogues.model.Drogue;

import java.util.ArrayList;

/**
 * Lists the drugs stored in the database, seeds default entries into an empty table, and opens
 * DrogueDetailsFragment for the one tapped.
 */
public class DroguesFragment extends Fragment {

    // ListView
    private ListView myListViewDrogues;
    // Adapteur qui permet de remplir les composants du listView indépendamment des composants xml

    private DrogueAdapter drogueAdapter;
    // La liste contenant les éléments
    private ArrayList<Drogue> listDrogues;
    // Référence à la base de donnés
    DataSource mDataSource;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // On récupère un gestionnaire de fragments
        final FragmentManager fragmentManager = getParentFragmentManager();

        // Permet de gérer la connexion avec la base de donnés
        // Ouverture de la base de donnés si besoin
        mDataSource = new DataSource(getActivity().getBaseContext());
        mDataSource.open();

        View v = inflater.inflate(R.layout.fragment_drogues, container, false);

        myListViewDrogues = v.findViewById(R.id.myListDrogues);
        // Defaults are inserted only when the count is null or 0. They are written once into an
        // empty table and never added again once a row exists.
        if(mDataSource.getNumberDrogues() == null || mDataSource.getNumberDrogues() == 0) {
            // On prépare un objet drogue pour le mettre dans la liste
            Drogue drogue = new Drogue();
            drogue.setNomDrogue("cannabis");
            // The picture is stored as the decimal text of the drawable's resource id, not as the
            // image itself.
            drogue.setPictureDrogue(Integer.valueOf(R.drawable.point).toString());
            drogue.setDetailsDrogue("Famille des cannabinacées. Celle-ci peut se nommer aussi marijuana ou chanvre. Les noms peuvent différer parfois par la provenance du produit sur la plante.");
            // Side effects are one string with "\n" between items, so each item shows on its own
            // line in a TextView.
            drogue.setEffetsSecondairesDrogue(" - nausées, \n - vomissements, \n - accélération cardiaque, \n - toux, \n - bronchopneumopathie.");
            // On ajoute la nouvelle fiche a la base de donnés grâce au data source
            mDataSource.addDrogue(drogue);

            // On prépare un objet drogue pour le mettre dans la liste
            drogue.setNomDrogue("cocaine");
            drogue.setPictureDrogue(Integer.valueOf(R.drawable.point).toString());
            drogue.setDetailsDrogue("Alcaloïde de feuille de coca. Il peut être absorbé par voix nasales ou injecté dans le sang.");
            drogue.setEffetsSecondairesDrogue(" - dépendance, \n - changement de personnalité");
            // On ajoute la nouvelle fiche a la base de donnés grâce au data source
            mDataSource.addDrogue(drogue);

            // On prépare un objet drogue pour le mettre dans la liste
            drogue.setNomDrogue("opium");
            drogue.setPictureDrogue(Integer.valueOf(R.drawable.point).toString());
            drogue.setDetailsDrogue("De la famille des opioïdes. L'opium provient de suc de pavot. La morphine est un dérivé de l'opium.");
            drogue.setEffetsSecondairesDrogue(" - dépendance, \n - somnolence, \n - constipation");
            // On ajoute la nouvelle fiche a la base de donnés grâce au data source
            mDataSource.addDrogue(drogue);

            // On prépare un objet drogue pour le mettre dans la liste
            drogue.setNomDrogue("héroïne");
            drogue.setPictureDrogue(Integer.valueOf(R.drawable.point).toString());
            drogue.setDetailsDrogue("De la famille des opioïdes. Il peut être absorbé par voix nasales ou injecté dans le sang.");
            drogue.setEffetsSecondairesDrogue(" - dépendance, \n - overdose");
            // On ajoute la nouvelle fiche a la base de donnés grâce au data source
            mDataSource.addDrogue(drogue);

            // On prépare un objet drogue pour le mettre dans la liste
            drogue.setNomDrogue("morphine");
            drogue.setPictureDrogue(Integer.valueOf(R.drawable.point).toString());
            drogue.setDetailsDrogue("De la famille des opioïdes. Il est utilisé en médecine, mais il peut provoquer des dépendances. Il est être pris par voix orale, par intraveineux.");
            drogue.setEffetsSecondairesDrogue(" - dépendance ");
            // On ajoute la nouvelle fiche a la base de donnés grâce au data source
            mDataSource.addDrogue(drogue);

            // Remplissage de la liste
            listDrogues = mDataSource.getAllDrogues();
            drogueAdapter = new DrogueAdapter(getActivity(), R.layout.content_drogues_details, listDrogues);
            myListViewDrogues.setAdapter(drogueAdapter);

        } else {
            listDrogues = mDataSource.getAllDrogues();
            drogueAdapter = new DrogueAdapter(getActivity(), R.layout.content_drogues_details, listDrogues);
            myListViewDrogues.setAdapter(drogueAdapter);
        }

        myListViewDrogues.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> a, View v,int i, long id) {
                // On récupère le composant cliqué
                Drogue clq = (Drogue) a.getItemAtPosition(i);
                // Gestionnaire de fragments
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // On ajoute un nouveau fragment de détails
                DrogueDetailsFragment drogueDetailsFragment = new DrogueDetailsFragment();
                fragmentTransaction.add(drogueDetailsFragment, "drogueDetails");

                // on recherche dans la base de données l'élément sélectionné dans le listView
                // en fonction de son ID est de ses données le bon élément
                Drogue elementDrogue = mDataSource.getDrogue(String.valueOf(clq.getIdDrogue()));

                // on place les informations dans un objet qui sera envoyé au prochain Fragment
                Bundle arguments = new Bundle();
                // les différentes entrées doivent être clairement nommées
                arguments.putString("nomDrogue", elementDrogue.getNomDrogue());
                // These keys must match the ones DrogueDetailsFragment reads: nomDrogue,
                // detailsDrogue and effetsSecondairesDrogue.
                arguments.putString("detailsDrogue", elementDrogue.getDetailsDrogue());
                arguments.putString("effetsSecondairesDrogue", elementDrogue.getEffetsSecondairesDrogue());

                // on envoit l'objet au prochain fragment
                drogueDetailsFragment.setArguments(arguments);

                // This is committed without addToBackStack. The back callback in the details
                // fragment rebuilds this list instead.
                fragmentTransaction.replace(R.id.nav_host_fragment, drogueDetailsFragment);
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
