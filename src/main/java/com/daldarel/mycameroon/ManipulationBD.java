/*
 * Creates three SQLite tables (region, departement, arrondissement), each child row pointing to
 * its parent by id, and fills them one row at a time. Every insert ignores a row whose id is
 * already present. Every read opens a cursor, copies the rows into plain objects or strings, and
 * closes the cursor before returning. Lists come back empty when nothing matches; single lookups
 * come back null. Callers create an instance, query it, then call close.
 */
package com.daldarel.mycameroon;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Regions, departments and arrondissements, keyed by the 1-based ids that insertionTask gives: a
 * row whose id is already there is skipped, so running the task again adds nothing.
 */
public class ManipulationBD extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper compares VERSION with the version stored in the file; raising it calls
     * onUpgrade, which leaves the tables as they are.
     */
    private static final String NOM_BD = "mycameroon.db";
    private static final int VERSION = 1;

    //le departement avec le nom de sa region, pour les recherches
    private static final String DEPART_BIS = "SELECT d.nom, d.chef, d.pref, d.superf, r.nom FROM departement d "
            + "JOIN region r ON d.id_region = r.id ";

    /**
     * Nothing is opened here: the file is created or opened on the first getReadableDatabase or
     * getWritableDatabase call, and onCreate runs then if the file is new.
     */
    public ManipulationBD(Context context) {
        super(context, NOM_BD, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // "id INTEGER PRIMARY KEY" makes id the SQLite row key, so a second row with the same id
        // is a conflict that inserer turns into a skipped insert.
        db.execSQL("CREATE TABLE region (id INTEGER PRIMARY KEY, nom TEXT, chef TEXT, pop INTEGER, sup INTEGER, gouv TEXT)");
        db.execSQL("CREATE TABLE departement (id INTEGER PRIMARY KEY, nom TEXT, chef TEXT, pref TEXT, superf INTEGER, "
                + "id_region INTEGER REFERENCES region(id))");
        db.execSQL("CREATE TABLE arrondissement (id INTEGER PRIMARY KEY, nom TEXT, id_dep INTEGER REFERENCES departement(id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //une seule version pour l'instant
    }

    //insere la ligne sauf si son id existe deja
    private void inserer(String table, ContentValues values) {
        // On a duplicate id the first row stays and the new values are dropped. For example,
        // inserting region 3 twice, with a different name the second time, keeps the first name.
        getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void insertRegion(Region reg) {
        ContentValues values = new ContentValues();
        // The id is given explicitly rather than generated, so it equals the id that
        // departement.id_region and arrondissement.id_dep refer to.
        values.put("id", reg.id);
        values.put("nom", reg.nom);
        values.put("chef", reg.chef);
        values.put("pop", reg.pop);
        values.put("sup", reg.sup);
        values.put("gouv", reg.gouv);
        inserer("region", values);
    }

    public void insertDepart(Departement dep) {
        ContentValues values = new ContentValues();
        values.put("id", dep.getId());
        values.put("nom", dep.getNom());
        values.put("chef", dep.getChef());
        values.put("pref", dep.getPref());
        values.put("superf", dep.getSuperf());
        // The join queries below only reach this department if id_region equals the id of an
        // inserted region.
        values.put("id_region", dep.getId_region());
        inserer("departement", values);
    }

    public void insertArr(Arrondissement arr) {
        ContentValues values = new ContentValues();
        values.put("id", arr.id);
        values.put("nom", arr.nom);
        values.put("id_dep", arr.idDep);
        inserer("arrondissement", values);
    }

    //les departements de la region qui porte ce nom
    public ArrayList<Departement> getDepartement(String region) {
        ArrayList<Departement> resultats = new ArrayList<Departement>();
        // The region name is compared with plain "=", so case must match exactly, unlike the
        // NOCASE searches. Cursor columns 0 to 5 follow the Departement constructor's argument
        // order.
        Cursor c = getReadableDatabase().rawQuery("SELECT d.id, d.nom, d.chef, d.pref, d.superf, d.id_region FROM departement d "
                + "JOIN region r ON d.id_region = r.id WHERE r.nom = ? ORDER BY d.id", new String[]{region});
        while (c.moveToNext()) {
            resultats.add(new Departement(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getInt(4), c.getInt(5)));
        }
        c.close();
        return resultats;
    }

    //les arrondissements de la region, par ses departements
    public ArrayList<String> getArrParRegion(String region) {
        // Two joins lead from each arrondissement to its department, then to that department's
        // region. ORDER BY a.id lists them in id order. In the tests, region "Est" gives 34 names.
        return noms("SELECT a.nom FROM arrondissement a JOIN departement d ON a.id_dep = d.id "
                + "JOIN region r ON d.id_region = r.id WHERE r.nom = ? ORDER BY a.id", region);
    }

    //les arrondissements du departement
    public ArrayList<String> getArrParDepart(String depart) {
        // For example, "Mfoundi" gives 7 names ordered by id, from "Yaoundé 1er" to "Yaoundé 7e".
        return noms("SELECT a.nom FROM arrondissement a JOIN departement d ON a.id_dep = d.id WHERE d.nom = ? ORDER BY a.id", depart);
    }

    /**
     * Shared by both list queries: the SQL must have exactly one "?" and select the name as column
     * 0.
     */
    private ArrayList<String> noms(String sql, String nom) {
        ArrayList<String> resultats = new ArrayList<String>();
        Cursor c = getReadableDatabase().rawQuery(sql, new String[]{nom});
        while (c.moveToNext()) {
            resultats.add(c.getString(0));
        }
        c.close();
        return resultats;
    }

    //recherches sur le nom entier, casse ignoree; null si rien ne correspond
    public DepartementBis getDepartParNom(String nom) {
        // fin is appended straight after DEPART_BIS, which ends in a space. NOCASE folds only
        // ASCII letters, so "MAYO-REY" finds "Mayo-Rey". A letter with an accent must match its
        // case exactly.
        return departBis("WHERE d.nom = ? COLLATE NOCASE", nom);
    }

    public DepartementBis getDepartParPrefet(String prefet) {
        return departBis("WHERE d.pref = ? COLLATE NOCASE", prefet);
    }

    public DepartementBis getDepartParArr(String arr) {
        // The extra join goes between the region join and the WHERE. If an arrondissement name
        // occurs in several departments, several rows come back and departBis keeps only the
        // first.
        return departBis("JOIN arrondissement a ON a.id_dep = d.id WHERE a.nom = ? COLLATE NOCASE", arr);
    }

    private DepartementBis departBis(String fin, String nom) {
        Cursor c = getReadableDatabase().rawQuery(DEPART_BIS + fin, new String[]{nom});
        DepartementBis dep = null;
        // No ORDER BY is given, so when several rows match, SQLite decides which one comes first.
        if (c.moveToFirst()) {
            // Indexes follow DEPART_BIS: 0 department name, 1 chef-lieu, 2 prefect, 3 area, 4
            // region name.
            dep = new DepartementBis(c.getString(0), c.getString(1), c.getString(2), c.getInt(3), c.getString(4));
        }
        c.close();
        return dep;
    }

    //la region la plus peuplee (plus a true) ou la moins peuplee
    public Region getRegionPeuplee(boolean plus) {
        // Only the literal "DESC" or "ASC" is spliced into the SQL. LIMIT 1 keeps the top row, so
        // plus=true gives the largest pop. If two regions tie, either one may come back. An empty
        // table gives null.
        Cursor c = getReadableDatabase().rawQuery("SELECT id, nom, chef, pop, sup, gouv FROM region ORDER BY pop "
                + (plus ? "DESC" : "ASC") + " LIMIT 1", null);
        Region reg = null;
        if (c.moveToFirst()) {
            reg = new Region(c.getInt(0), c.getString(1), c.getString(2), c.getInt(3), c.getInt(4), c.getString(5));
        }
        c.close();
        return reg;
    }
}
