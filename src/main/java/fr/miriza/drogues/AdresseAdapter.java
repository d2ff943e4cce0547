package fr.miriza.drogues;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import fr.miriza.drogues.model.Adresse;

import java.util.List;

/**
 * Classe permettant d'adapter notre Adresse à notre liste (ui)
 */
public class AdresseAdapter extends ArrayAdapter<Adresse> {

    //Attributs
    private List<Adresse> listAdresses;
    private int resource;
    private Context context;
    private int listItemResLayout;

    /**
     * Constructeur
     * @param context context
     * @param resource resource
     * @param listAdresses listAdresses
     */
    public AdresseAdapter(Context context,int resource, List<Adresse> listAdresses) {
        super(context, resource, listAdresses);
        this.listAdresses = listAdresses;
        // The same layout id goes to ArrayAdapter and is kept here because getView inflates rows
        // itself.
        this.listItemResLayout=resource;
        this.context=context;
    }

    /**
     * Permet d'obtenir les resources pour chaque élement de notre listAdresses
     *
     * Methode public donc l'accès est ouvert à tout le monde
     * @param position position de l'element
     * @param convertView vue de l'element
     * @param parent ViewGroup
     * @return la vue
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate only when no recycled row is offered. Passing parent with attachToRoot false
        // applies its layout params without adding the row to it.
        if(convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView= layoutInflater.inflate(listItemResLayout, parent, false);
        }
        // Les vues recyclées doivent aussi afficher l'adresse de cette position
        Adresse AdresseActuelle = listAdresses.get(position);
        // A null entry skips the update, so a recycled row keeps the name it showed before.
        if (AdresseActuelle != null) {
            ((TextView) convertView.findViewById(R.id.textViewNom)).setText(AdresseActuelle.getNom());
        }
        return convertView;
    }

}
