package fr.miriza.drogues.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import fr.miriza.drogues.model.Adresse;
import fr.miriza.drogues.model.Drogue;

import java.util.ArrayList;

/**
 * Classe DataSource
 * Permettant d'obtenir/ ajouter/ supprimer des données dans notre base de données
 */
public class DataSource {

    //Context
    private Context mContext;
    //Database
    private SQLiteDatabase mDatabase;
    //Database Helper
    SQLiteOpenHelper mDroguesInfoHelper;

    /**
     * Constructeur
     * @param context : context
     */
    public DataSource(Context context) {
        mContext = context;
        mDroguesInfoHelper = new DroguesInfoHelper(context);
        // The constructor already opens a writable database, so open() is needed only after
        // close().
        mDatabase = mDroguesInfoHelper.getWritableDatabase();
    }

    /**
     * Methode public, donnant accès à la base de données accessible en écriture
     */
    public void open() {
        // The helper may create or upgrade the schema on this call if the file is new or its
        // version differs.
        mDatabase = mDroguesInfoHelper.getWritableDatabase();
    }

    /**
     * Methode public Ferme la base de données
     */
    public void close() {mDroguesInfoHelper.close();}

    /**
     * Methode public Supprimer toutes les drogues
     */
    public void deleteAllDrogue() {
        // A null where clause removes every row. The autoincrement counter is not reset, so later
        // inserted ids keep growing.
        mDatabase.delete(DroguesInfoBase.TABLE_DROGUE,null,null);
    }

    /**
     * Methode public permettant d'obtenir un entier correspondant au nombre de drogues dans la base de données
     * @return un entier correspondant au nombre de drogues dans la base de données
     */
    public Integer getNumberDrogues() {
        // Counts by running a full select and reading how many rows the cursor holds.
        Cursor cursorDrogue = mDatabase.query(DroguesInfoBase.TABLE_DROGUE, DroguesInfoBase.ALL_COLUMNS_DROGUE, null, null, null, null, null);
        Integer nombre = cursorDrogue.getCount();
        cursorDrogue.close();
        return nombre;
    }

    /**
     * Methode public permettant d'obtenir un entier correspondant au nombre d'adresses dans la base de données
     * @return un entier correspondant au nombre d'adresses dans la base de données
     */
    public Integer getNumberAdresses() {
        Cursor cursorAdresse = mDatabase.query(DroguesInfoBase.TABLE_ADRESSE, DroguesInfoBase.ALL_COLUMNS_ADRESSE, null, null, null, null, null);
        // Same full-select count for the adresse table.
        Integer nombre = cursorAdresse.getCount();
        cursorAdresse.close();
        return nombre;
    }

    /**
     * Methode public permettant d'ajouter une drogue dans la base de données
     * @param drogue une drogue à ajouter
     * @return la drogue ajoutée
     */
    public Drogue addDrogue(Drogue drogue) {
        ContentValues values = drogue.toValues();
        // The row id returned by insert, or -1 on failure, is not kept. The drogue returned is the
        // object passed in, with its id unchanged.
        mDatabase.insert(DroguesInfoBase.TABLE_DROGUE, null, values);
        return  drogue;
    }

    /**
     * Methode public permettant d'ajouter une adresse dans la base de données
     * @param adresse une adresse à ajouter
     * @return l'adresse ajoutée
     */
    public Adresse addAdresse(Adresse adresse) {
        ContentValues values = adresse.toValues();
        // A null in any of the three text fields breaks the not null constraint and the row is not
        // inserted.
        mDatabase.insert(DroguesInfoBase.TABLE_ADRESSE, null, values);
        return adresse;
    }

    /**
     * Methode public permettant d'obtenir la drogue demandée par son id
     * @param idDrogue id de la drogue demandée
     * @return une drogue
     */
    public Drogue getDrogue(String idDrogue) {
        Drogue drogue = new Drogue();
        String[] args = {idDrogue};
        // The id is bound as an argument. Because it is the primary key, at most one row matches.
        // With no match, every field of the returned Drogue stays null.
        Cursor cursorDrogue = mDatabase.query(DroguesInfoBase.TABLE_DROGUE, DroguesInfoBase.ALL_COLUMNS_DROGUE, DroguesInfoBase.COLUMN_DROGUE_ID+"=?", args, null, null, null);
        while (cursorDrogue.moveToNext()) {
            drogue.setIdDrogue(cursorDrogue.getInt(cursorDrogue.getColumnIndex(DroguesInfoBase.COLUMN_DROGUE_ID)));
            drogue.setNomDrogue(cursorDrogue.getString(cursorDrogue.getColumnIndex(DroguesInfoBase.COLUMN_DROGUE_NOM)));
            drogue.setPictureDrogue(cursorDrogue.getString(cursorDrogue.getColumnIndex(DroguesInfoBase.COLUMN_DROGUE_PICTURE)));
            drogue.setDetailsDrogue(cursorDrogue.getString(cursorDrogue.getColumnIndex(DroguesInfoBase.COLUMN_DROGUE_DETAILS)));
            drogue.setEffetsSecondairesDrogue(cursorDrogue.getString(cursorDrogue.getColumnIndex(DroguesInfoBase.COLUMN_DROGUE_EFFETS_SECONDAIRES)));
        }
        cursorDrogue.close();
        return drogue;
    }

    /**
     * Methode public permettant d'obtenir l'adresse demandé par son id
     * @param idAdresse id de l'adresse demandée
     * @return une adresse
     */
    public Adresse getAdresse(String idAdresse) {
        Adresse adresse = new Adresse();
        String[] args = {idAdresse};
        // Same lookup by primary key. With no match, the returned Adresse has only null fields.
        Cursor cursorAdresse = mDatabase.query(DroguesInfoBase.TABLE_ADRESSE, DroguesInfoBase.ALL_COLUMNS_ADRESSE, DroguesInfoBase.COLUMN_ADRESSE_ID+"=?", args, null, null, null);
        while (cursorAdresse.moveToNext()) {
            adresse.setIdAdresse(cursorAdresse.getInt(cursorAdresse.getColumnIndex(DroguesInfoBase.COLUMN_ADRESSE_ID)));
            adresse.setNom(cursorAdresse.getString(cursorAdresse.getColumnIndex(DroguesInfoBase.COLUMN_ADRESSE_NOM)));
            adresse.setLien(cursorAdresse.getString(cursorAdresse.getColumnIndex(DroguesInfoBase.COLUMN_ADRESSE_LIEN)));
            adresse.setDescription(cursorAdresse.getString(cursorAdresse.getColumnIndex(DroguesInfoBase.COLUMN_ADRESSE_DESCRIPTION)));
        }
        cursorAdresse.close();
        return adresse;
    }

    /**
     * Methode public permettant de récuperer toutes les drogues de la base de données
     *
     * @return la liste des drogues de la base de données
     */
    public ArrayList<Drogue> getAllDrogues() {
        ArrayList<Drogue> listDrogues = new ArrayList<>();
        Cursor cursorDrogue = mDatabase.query(DroguesInfoBase.TABLE_DROGUE, DroguesInfoBase.ALL_COLUMNS_DROGUE, null, null, null, null,null);
        // Only id, name and picture are read here, so details and side effects stay null on list
        // items. getDrogue fills every field.
        while (cursorDrogue.moveToNext()) {
            Drogue drogue = new Drogue();
            drogue.setIdDrogue(cursorDrogue.getInt(cursorDrogue.getColumnIndex(DroguesInfoBase.COLUMN_DROGUE_ID)));
            drogue.setNomDrogue(cursorDrogue.getString(cursorDrogue.getColumnIndex(DroguesInfoBase.COLUMN_DROGUE_NOM)));
            drogue.setPictureDrogue(cursorDrogue.getString(cursorDrogue.getColumnIndex(DroguesInfoBase.COLUMN_DROGUE_PICTURE)));
            listDrogues.add(drogue);
        }
        cursorDrogue.close();
        return listDrogues;
    }

    /**
     * Methode public permettant de récuperer toutes les adresses de la base de données
     *
     * @return la liste des adresses de la base de données
     */
    public ArrayList<Adresse> getAllAdresses() {
        ArrayList<Adresse> listAdresse = new ArrayList<>();
        // All four adresse columns are read. Values are looked up by name, so the column order in
        // ALL_COLUMNS_ADRESSE does not matter.
        Cursor cursorAdresse = mDatabase.query(DroguesInfoBase.TABLE_ADRESSE, DroguesInfoBase.ALL_COLUMNS_ADRESSE, null, null, null, null,null);
        while (cursorAdresse.moveToNext()) {
            Adresse adresse = new Adresse();
            adresse.setIdAdresse(cursorAdresse.getInt(cursorAdresse.getColumnIndex(DroguesInfoBase.COLUMN_ADRESSE_ID)));
            adresse.setLien(cursorAdresse.getString(cursorAdresse.getColumnIndex(DroguesInfoBase.COLUMN_ADRESSE_LIEN)));
            adresse.setNom(cursorAdresse.getString(cursorAdresse.getColumnIndex(DroguesInfoBase.COLUMN_ADRESSE_NOM)));
            adresse.setDescription(cursorAdresse.getString(cursorAdresse.getColumnIndex(DroguesInfoBase.COLUMN_ADRESSE_DESCRIPTION)));
            listAdresse.add(adresse);
        }
        cursorAdresse.close();
        return listAdresse;
    }

}
