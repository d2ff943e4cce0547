package fr.miriza.drogues;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import fr.miriza.drogues.model.Drogue;

import java.util.List;

/**
 * Classe permettant d'adapter notre drogue à notre liste (ui)
 */
public class DrogueAdapter extends ArrayAdapter<Drogue> {

    //Attributs
    private List<Drogue> listDrogues;
    private int resource;
    private Context context;
    private int listItemResLayout;

    /**
     * Constructeur
     * @param context context
     * @param resource resource
     * @param listDrogues listDrogues
     */
    public DrogueAdapter(Context context,int resource, List<Drogue> listDrogues) {
        super(context, resource, listDrogues);
        this.listDrogues = listDrogues;
        this.listItemResLayout=resource;
        this.context=context;
    }

    /**
     * Permet d'obtenir les resources pour chaque élement de notre listDrogues
     *
     * Methode public donc l'accès est ouvert à tout le monde
     * @param position position de l'element
     * @param convertView vue de l'element
     * @param parent ViewGroup
     * @return la vue
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate only when no recycled row is offered. Recycled rows are overwritten below with
        // this position's drogue.
        if(convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView= layoutInflater.inflate(listItemResLayout, parent, false);
        }
        // Les vues recyclées doivent aussi afficher la drogue de cette position
        Drogue DrogueActuelle = listDrogues.get(position);
        if (DrogueActuelle != null) {
            ((TextView) convertView.findViewById(R.id.textViewDrogue)).setText(DrogueActuelle.getNomDrogue());
            ImageView iv = convertView.findViewById(R.id.imageViewDrogueList);
            // The picture column holds a drawable resource id stored as text. A value that is not
            // an integer throws NumberFormatException and aborts drawing the row.
            int imageId = Integer.parseInt(DrogueActuelle.getPictureDrogue());
            // A null theme loads the drawable without theme attributes applied.
            iv.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),imageId,null));
        }
        return convertView;
    }

    /**
     * Permet d'obtenir le nombre d'élement dans notre listDrogues
     *
     * @return nombre d'élement
     */
    @Override
    public int getCount(){
        // With a null list the adapter reports zero rows, so getView is never called for it.
        if (listDrogues != null) {
            return listDrogues.size();
        } else {
            return 0;
        }
    }
}
