package fr.miriza.drogues.model;

import android.content.ContentValues;

import fr.miriza.drogues.database.DroguesInfoBase;

/**
 * Classe Drogue
 * Permet de créer un objet de type drogue
 */
public class Drogue {

    //Id de notre drogue
    Integer idDrogue;
    //Nom de notre drogue
    String nomDrogue;
    //Détails de notre drogue
    String detailsDrogue;
    //Effets secondaires de notre drogue
    String effetsSecondairesDrogue;
    //Publicité de notre drogue
    String pictureDrogue;

    /**
     * Method public, permettant de récuperer les effets secondaires d'une Drogue
     * @return effetsSecondairesDrogue
     */
    public String getEffetsSecondairesDrogue() {
        return effetsSecondairesDrogue;
    }

    /**
     * Method public, permet d'enregistrer les effets secondaires d'une drogue
     * @param effetsSecondairesDrogue
     */
    public void setEffetsSecondairesDrogue(String effetsSecondairesDrogue) {
        this.effetsSecondairesDrogue = effetsSecondairesDrogue;
    }

    /**
     * Method public, permettant de récuperer la publicité d'une Drogue
     * @return pictureDrogue
     */
    public String getPictureDrogue() {
        // Holds a drawable resource id as text. DrogueAdapter parses it with Integer.parseInt, so
        // it must contain only an integer.
        return pictureDrogue;
    }

    /**
     * Method public, permet d'enregistrer la publicité d'une drogue
     * @param pictureDrogue
     */
    public void setPictureDrogue(String pictureDrogue) {
        this.pictureDrogue = pictureDrogue;
    }

    /**
     * Method public, permettant de récuperer l'id d'une drogue
     * @return idDrogue
     */
    public Integer getIdDrogue() {
        // Null until read from the database or set explicitly, for example on a fresh new
        // Drogue().
        return idDrogue;
    }

    /**
     * Method public, permet d'enregistrer l'id d'une drogue
     * @param idDrogue
     */
    public void setIdDrogue(Integer idDrogue) {
        this.idDrogue = idDrogue;
    }

    /**
     * Method public, permet de récuperer le nom d'une drogue
     * @return nomDrogue
     */
    public String getNomDrogue() {
        return nomDrogue;
    }

    /**
     * Method public, permet d'enregistrer le nom d'une drogue
     * @param nomDrogue
     */
    public void setNomDrogue(String nomDrogue) {
        this.nomDrogue = nomDrogue;
    }

    /**
     * Method public, permet de récuperer les détails d'une drogue
     * @return detailsDrogue
     */
    public String getDetailsDrogue() {
        return detailsDrogue;
    }

    /**
     * Method public, permet d'enregistrer les détails d'une drogue
     * @param detailsDrogue
     */
    public void setDetailsDrogue(String detailsDrogue) {
        this.detailsDrogue = detailsDrogue;
    }

    /**
     * Method public, convertit les données d'une drogue en valeurs à insérer dans la base de données
     * @return values
     */
    public ContentValues toValues() {
        // Initial capacity 5 matches the five columns of the drogue table.
        ContentValues values = new ContentValues(5);
        // A null idDrogue is stored as SQL NULL, which lets the integer primary key assign the
        // next id. A set id forces that row id, and an id already in use makes the insert fail.
        values.put(DroguesInfoBase.COLUMN_DROGUE_ID,  idDrogue);
        values.put(DroguesInfoBase.COLUMN_DROGUE_NOM,  nomDrogue);
        // The picture, name, details and side effects must all be non-null, since every text
        // column is declared not null.
        values.put(DroguesInfoBase.COLUMN_DROGUE_PICTURE,  pictureDrogue);
        values.put(DroguesInfoBase.COLUMN_DROGUE_DETAILS,  detailsDrogue);
        values.put(DroguesInfoBase.COLUMN_DROGUE_EFFETS_SECONDAIRES,  effetsSecondairesDrogue);
        return values;
    }
}
