/*
 * Plain holder for one Utilisateur record with twelve fields: id_user, nom_user, mopas_user,
 * mel_user, tel_user, idMbre, avatar_user, etatCompt, nbConnexion, pack, payement and validite.
 * Several constructors each fill a different subset of them. Any field a constructor skips keeps
 * its Java default, 0 for ints and null for strings, until a setter changes it. Getters and
 * setters read and write the fields directly, with no checks or copies.
 */
package com.daldarel.mycameroon;

public class Utilisateur {
   private int id_user;   //On déclare un attribut 
   private String nom_user;   //On déclare un attribut 
   private String mopas_user;   //On déclare un attribut 
   private String mel_user;   //On déclare un attribut 
   private String tel_user;   //On déclare un attribut 
   private int idMbre;   //On déclare un attribut 
   private String avatar_user;   //On déclare un attribut 
   private int etatCompt;   //On déclare un attribut 
   private int nbConnexion;   //On déclare un attribut 
   private String pack;
   private String payement;
   private String validite;

   /**
    * Leaves every field at its default, 0 or null, so the values must come from the setters.
    */
   public Utilisateur() {}

   /**
    * Sets only nbConnexion; every other field stays 0 or null.
    */
   public Utilisateur(int nbcon) {
      nbConnexion = nbcon;
   }

      /**
       * Fills all twelve fields in parameter order; the idMbre parameter shadows the field, so the
       * this. prefix is what makes the assignment reach the field.
       */
      public Utilisateur(int id, String nom, String mp, String mel, String tel, int idMbre, String avatar, int eta, int nbcon, String pack, String paye, String validite) {   //On déclare le constructeur
      this.id_user = id;
      this.nom_user = nom;
      this.mopas_user = mp;
      this.mel_user = mel;
      this.tel_user = tel;
      this.idMbre = idMbre;
      this.avatar_user = avatar;
      this.etatCompt = eta;
      this.nbConnexion = nbcon;
      this.pack = pack;
      this.payement = paye;
      this.validite = validite;
   }

   /**
    * Leaves tel_user, idMbre, avatar_user, pack, payement and validite unset, so their getters
    * return null or 0.
    */
   public Utilisateur(int id, String nom, String mp, String mel, int eta, int nbcon) {
      this.id_user = id;
      this.nom_user = nom;
      this.mopas_user = mp;
      this.mel_user = mel;
      this.etatCompt = eta;
      this.nbConnexion = nbcon;
   }

   /**
    * Fills pack, payement and validite from the last three arguments but not etatCompt or
    * nbConnexion, which read 0.
    */
   public Utilisateur(int id, String nom, String mp, String mel,String pack, String paye, String val) {
      this.id_user = id;
      this.nom_user = nom;
      this.mopas_user = mp;
      this.mel_user = mel;
      this.pack = pack;
      this.payement = paye;
      this.validite = val;
   }

   /**
    * Sets only id_user, nom_user and mopas_user; every other getter returns 0 or null.
    */
   public Utilisateur(int id, String nom, String mp) {
      this.id_user = id;
      this.nom_user = nom;
      this.mopas_user = mp;
   }

   public int getId_user() {
      return id_user;
   }

   public void setId_user(int id_user) {
      this.id_user = id_user;
   }

   public String getNom_user() {
      return nom_user;
   }

   public void setNom_user(String nom_user) {
      this.nom_user = nom_user;
   }

   public String getMopas_user() {
      return mopas_user;
   }

   public void setMopas_user(String mopas_user) {
      this.mopas_user = mopas_user;
   }

   public String getMel_user() {
      return mel_user;
   }

   public void setMel_user(String mel_user) {
      this.mel_user = mel_user;
   }

   public String getTel_user() {
      return tel_user;
   }

   public void setTel_user(String tel_user) {
      this.tel_user = tel_user;
   }

   public int getIdMbre() {
      return idMbre;
   }

   public void setIdMbre(int idMbre) {
      this.idMbre = idMbre;
   }

   public String getAvatar_user() {
      return avatar_user;
   }

   public void setAvatar_user(String avatar_user) {
      this.avatar_user = avatar_user;
   }

   public int getEtatCompt() {
      return etatCompt;
   }

   public void setEtatCompt(int etatCompt) {
      this.etatCompt = etatCompt;
   }

   public int getNbConnexion() {
      return nbConnexion;
   }

   public void setNbConnexion(int nbConnexion) {
      this.nbConnexion = nbConnexion;
   }

   public String getPack() {
      return pack;
   }

   public void setPack(String pack) {
      this.pack = pack;
   }

   public String getPayement() {
      return payement;
   }

   public void setPayement(String payement) {
      this.payement = payement;
   }

   public String getValidite() {
      return validite;
   }

   public void setValidite(String validite) {
      this.validite = validite;
   }
}
