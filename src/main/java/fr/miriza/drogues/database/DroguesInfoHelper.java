package fr.miriza.drogues.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Class DroguesInfoHelper
 * Permet l'utilisation de la base de données
 */
public class DroguesInfoHelper extends SQLiteOpenHelper {

    //Nom de la database
    private static final String DATABASE_NAME = "drogues.db";
    //Version de la database
    private static final int DATABASE_VERSION = 1;

    /**
     * Constructeur
     * @param context context
     */
    public DroguesInfoHelper(Context context) {
        // Raising DATABASE_VERSION triggers onUpgrade, which deletes all stored rows.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Methode public, créé la base de données
     * Crée les tables drogue et adresse
     * @param database database
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        // Runs only when the database file does not exist yet. Both tables are created in the same
        // pass.
        database.execSQL(DroguesInfoBase.DATABASE_CREATE_DROGUE);
        database.execSQL(DroguesInfoBase.DATABASE_CREATE_ADRESSE);
    }

    /**
     * Methode public, mettre a jour la base de donnée, supprime les tables existantes, puis les recrée vides
     * @param database database
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Both tables are dropped before being recreated empty, so any version change loses every
        // row.
        database.execSQL(DroguesInfoBase.DATABASE_DELETE_DROGUE);
        database.execSQL(DroguesInfoBase.DATABASE_DELETE_ADRESSE);
        onCreate(database);
    }

    /**
     * Methode public, supprime les tables existantes et les recrée vides
     * @param database database
     */
    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // The default SQLiteOpenHelper behaviour throws on a version decrease. Here a downgrade
        // wipes and recreates the tables just like an upgrade.
        onUpgrade(database, oldVersion, newVersion);
    }
}
