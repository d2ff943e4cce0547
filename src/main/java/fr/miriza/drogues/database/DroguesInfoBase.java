package fr.miriza.drogues.database;

/**
 * Class DroguesInfoBase
 * Regroupe un ensemble de constantes inserés dans la base de données
 */
public class DroguesInfoBase {
    // Labels des tables de la base de données
    public static final String TABLE_DROGUE = "drogue";
    public static final String TABLE_ADRESSE = "adresse";
    // Labels des colonnes de la table Drogue
    public static final String COLUMN_DROGUE_ID = "drogueId";
    public static final String COLUMN_DROGUE_NOM = "nomDrogue";
    public static final String COLUMN_DROGUE_DETAILS = "drogueDetails";
    public static final String COLUMN_DROGUE_EFFETS_SECONDAIRES = "effetsSecondaires";
    /**
     * This column name differs from the field name pictureDrogue. Always go through this constant,
     * as DataSource and Drogue.toValues do.
     */
    public static final String COLUMN_DROGUE_PICTURE = "droguePublicite";
    // Labels des colonnes de la table Adresse
    public static final String COLUMN_ADRESSE_ID = "adresseId";
    public static final String COLUMN_ADRESSE_LIEN = "lienAdresse";
    public static final String COLUMN_ADRESSE_DESCRIPTION = "descriptionAdresse";
    public static final String COLUMN_ADRESSE_NOM = "nomAdresse";
    // Ordre SQL pour créer la table Drogue
    public static final String DATABASE_CREATE_DROGUE =
            "create table " + TABLE_DROGUE + " ("
                    + COLUMN_DROGUE_ID + " integer primary key autoincrement, "
                    + COLUMN_DROGUE_NOM + " text not null, "
                    + COLUMN_DROGUE_DETAILS + " text not null, "
                    + COLUMN_DROGUE_EFFETS_SECONDAIRES + " text not null, "
                    + COLUMN_DROGUE_PICTURE + " text not null );";
    // Ordre SQL pour créer la table Adresse
    public static final String DATABASE_CREATE_ADRESSE =
            "create table " + TABLE_ADRESSE + " ("
                    + COLUMN_ADRESSE_ID + " integer primary key autoincrement, "
                    + COLUMN_ADRESSE_LIEN + " text not null, "
                    + COLUMN_ADRESSE_NOM + " text not null, "
                    + COLUMN_ADRESSE_DESCRIPTION + " text not null );";

    // Tableau contenant toutes les colonnes de la table Drogue
    public static final String[] ALL_COLUMNS_DROGUE = {
            COLUMN_DROGUE_ID, COLUMN_DROGUE_NOM, COLUMN_DROGUE_DETAILS,
            COLUMN_DROGUE_EFFETS_SECONDAIRES, COLUMN_DROGUE_PICTURE
    };
    // Tableau contenant toutes les colonnes de la table Adresse
    public static final String[] ALL_COLUMNS_ADRESSE = {
            COLUMN_ADRESSE_ID, COLUMN_ADRESSE_LIEN, COLUMN_ADRESSE_DESCRIPTION, COLUMN_ADRESSE_NOM
    };
    // Ordre SQL pour supprimer la table Drogue
    public static final String DATABASE_DELETE_DROGUE = "DROP TABLE " + TABLE_DROGUE;
    // Ordre SQL pour supprimer la table Adresse
    public static final String DATABASE_DELETE_ADRESSE = "DROP TABLE " + TABLE_ADRESSE;


    // Constructeur privé pour éviter la création d'une instance de cette classe
    private DroguesInfoBase() {
    }
}
