/*
 * Exercises DataSource against the Robolectric application context, adding drugs and addresses
 * through two small builders and reading them back through counts, the getAll lists and lookups by
 * id. The tests cover null text fields, unknown ids, and version changes of DroguesInfoHelper in
 * both directions.
 */
package fr.miriza.drogues.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.miriza.drogues.model.Adresse;
import fr.miriza.drogues.model.Drogue;

/**
 * Le stockage, par DataSource comme les écrans s'en servent.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSourceTest {

    private DataSource mDataSource;

    @Before
    public void ouvrir() {
        mDataSource = new DataSource(RuntimeEnvironment.getApplication());
    }

    @Test
    public void ajouteCompteLitEtSupprimeLesDrogues() {
        mDataSource.addDrogue(drogue("cannabis", "détails", "effets"));
        mDataSource.addDrogue(drogue("opium", "détails opium", "effets opium"));
        assertEquals(Integer.valueOf(2), mDataSource.getNumberDrogues());

        // getAllDrogues is expected in insertion order, so index 1 is the opium row; its id is
        // then passed back as a string to getDrogue.
        Drogue lue = mDataSource.getDrogue(String.valueOf(mDataSource.getAllDrogues().get(1).getIdDrogue()));
        assertEquals("opium", lue.getNomDrogue());
        assertEquals("détails opium", lue.getDetailsDrogue());
        assertEquals("effets opium", lue.getEffetsSecondairesDrogue());
        // The picture value set by the drogue builder must come back unchanged.
        assertEquals("7", lue.getPictureDrogue());

        mDataSource.deleteAllDrogue();
        assertEquals(Integer.valueOf(0), mDataSource.getNumberDrogues());
    }

    @Test
    public void unIdInconnuDonneDesChampsNuls() {
        // An id with no row still yields an object whose checked fields are all null, so a miss
        // raises no exception here.
        Drogue drogue = mDataSource.getDrogue("42");
        assertNull(drogue.getIdDrogue());
        assertNull(drogue.getNomDrogue());
        Adresse adresse = mDataSource.getAdresse("42");
        assertNull(adresse.getIdAdresse());
        assertNull(adresse.getNom());
    }

    @Test
    public void unChampTexteNulEstRefuse() {
        // A null details field must leave the table empty, and so must an address with a null
        // link, while the same address with a link is stored.
        mDataSource.addDrogue(drogue("cannabis", null, "effets"));
        assertEquals(Integer.valueOf(0), mDataSource.getNumberDrogues());
        mDataSource.addAdresse(adresse(null));
        assertEquals(Integer.valueOf(0), mDataSource.getNumberAdresses());
        mDataSource.addAdresse(adresse("https://un.org"));
        assertEquals("https://un.org", mDataSource.getAllAdresses().get(0).getLien());
    }

    @Test
    public void unChangementDeVersionRecreeLesTablesVides() {
        remplir();
        DroguesInfoHelper helper = new DroguesInfoHelper(RuntimeEnvironment.getApplication());
        // Calling onUpgrade directly on the open database must leave both tables empty yet still
        // usable by DataSource.
        helper.onUpgrade(helper.getWritableDatabase(), 1, 2);
        assertTablesVides();

        // Une base d'une version plus récente redescend à la version 1 en s'ouvrant
        remplir();
        // Writing version 2 into the file and reopening through a closed DataSource makes the
        // helper open a file newer than the version it expects.
        helper.getWritableDatabase().setVersion(2);
        helper.close();
        mDataSource.close();
        mDataSource.open();
        assertTablesVides();
    }

    private void remplir() {
        mDataSource.addDrogue(drogue("cannabis", "détails", "effets"));
        mDataSource.addAdresse(adresse("https://un.org"));
        assertEquals(Integer.valueOf(1), mDataSource.getNumberAdresses());
    }

    private void assertTablesVides() {
        assertEquals(Integer.valueOf(0), mDataSource.getNumberDrogues());
        assertEquals(Integer.valueOf(0), mDataSource.getNumberAdresses());
    }

    private static Drogue drogue(String nom, String details, String effets) {
        Drogue drogue = new Drogue();
        drogue.setNomDrogue(nom);
        drogue.setDetailsDrogue(details);
        drogue.setEffetsSecondairesDrogue(effets);
        drogue.setPictureDrogue("7");
        return drogue;
    }

    private static Adresse adresse(String lien) {
        Adresse adresse = new Adresse();
        adresse.setNom("ONU");
        adresse.setLien(lien);
        adresse.setDescription("Information sur les drogues illicites dans le monde.");
        return adresse;
    }
}
