package fr.miriza.drogues.model;

import android.content.ContentValues;

import fr.miriza.drogues.database.DroguesInfoBase;

/**
 * Classe Adresse
 * Permet de créer un objet de type adresse
 */
public class Adresse {

    //Id de notre adresse
    Integer idAdresse;
    //Nom de notre adresse
    String nom;
    //Lien de notre adresse
    String lien;
    //Description de notre adresse
    String description;

    /**
     * Method public, permettant de récuperer l'id d'une adresse
     * @return idAdresse
     */
    public Integer getIdAdresse() {
        return idAdresse;
    }

    /**
     * Method public, permet d'enregistrer l'id d'une adresse
     * @param idAdresse
     */
    public void setIdAdresse(Integer idAdresse) {
        this.idAdresse = idAdresse;
    }

    /**
     * Method public, permet de récuperer le nom d'une adresse
     * @return nom
     */
    public String getNom() {
        return nom;
    }

    /**
     * Method public, permet d'enregistrer le nom d'une adresse
     * @param nom
     */
    public void setNom(String nom) {
        this.nom = nom;
    }

    /**
     * Method public, permet de récuperer le lien d'une adresse
     * @return lien
     */
    public String getLien() {
        return lien;
    }

    /**
     * Method public, permet d'enregistrer le lien d'une adresse
     * @param lien
     */
    public void setLien(String lien) {
        this.lien = lien;
    }

    /**
     * Method public, permet de récuperer la description d'une adresse
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Method public, permet d'enregistrer la description d'une adresse
     * @param description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Method public, convertit les données d'une adresse en valeurs à insérer dans la base de données
     * @return values
     */
    public ContentValues toValues() {
        ContentValues values = new ContentValues(4);
        // Un id null laisse la base de données attribuer le suivant, comme pour Drogue.
        values.put(DroguesInfoBase.COLUMN_ADRESSE_ID, idAdresse);
        values.put(DroguesInfoBase.COLUMN_ADRESSE_NOM, nom);
        values.put(DroguesInfoBase.COLUMN_ADRESSE_LIEN, lien);
        values.put(DroguesInfoBase.COLUMN_ADRESSE_DESCRIPTION, description);
        return values;
    }
}
