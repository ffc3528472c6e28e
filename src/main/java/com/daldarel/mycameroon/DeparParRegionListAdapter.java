package com.daldarel.mycameroon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

//la classe definit une interface de l'objet list view
public class DeparParRegionListAdapter extends BaseAdapter {


    /**
     * Shared by every row view, so getView never builds a new inflater per row.
     */
    LayoutInflater layoutInflater;//cree notre vue a partir d'un fichier xml
    /**
     * Read on every getCount and getView call; the adapter keeps the caller's list rather than a
     * copy, so later changes to it show up on the next redraw.
     */
    ArrayList<Departement> listdepartements;

    //constructeur d'initialisation
    public DeparParRegionListAdapter(Context context, ArrayList<Departement> listdepartements) {

        this.listdepartements = listdepartements;
        layoutInflater = LayoutInflater.from(context);
    }

    //retourne le nombre d'elements de la list view
    @Override
    public int getCount() {
        // A null list passed to the constructor fails here on the first layout pass.
        return listdepartements.size();
    }
    //retourne un element de la listview gerer par l'adaptater
    @Override
    public Object getItem(int position) {
        return listdepartements.get(position);
    }

    //retourne id d'un element de la list view gerer par l'adaptater
    @Override
    public long getItemId(int position) {
        // The id is just the row index, so ids are not stable if the list is reordered.
        return position;
    }

    //retourne la vue d'un element de la list view gerer par l'adaptater
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        /*
        * Lorsque la vue est null , c'est a dire que l'utilisateur est entrain de parcourir
        * une nouvelle vue pour la premiere fois alors on doit cree une nouvelle vue
        * */
        if (convertView == null) {

            //on charge le fichier ressource layout
            convertView = layoutInflater.inflate(R.layout.ligne_dep_reg, null);
            // The holder caches the four lookups so recycled rows skip findViewById on every
            // scroll.
            holder = new ViewHolder();

            //on recupere les quatre textviews de notre fichier
            holder.nameView = (TextView) convertView.findViewById(R.id.text1);
            holder.chefView = (TextView) convertView.findViewById(R.id.text2);
            // This field reads the id cons2 while the other three read textN ids; the layout must
            // define all four or setText below fails on null.
            holder.prefetView = (TextView) convertView.findViewById(R.id.cons2);
            holder.supView = (TextView) convertView.findViewById(R.id.text4);

            //associe une vue a un objet de notre classe holder
            convertView.setTag(holder);

        } else {
            //on recupere le holder s'il ne s'agit pas de la premiere fois que les donnees sont inserees dans la vue
            holder = (ViewHolder) convertView.getTag();
        }

        //on attribue une valeur au textview
        holder.nameView.setText(listdepartements.get(position).getNom());
        holder.chefView.setText(listdepartements.get(position).getChef());
        holder.prefetView.setText(listdepartements.get(position).getPref());
        // The area is an int, so it must go through String.valueOf: setText(int) would treat it as
        // a string resource id and fail at runtime.
        holder.supView.setText(String.valueOf(listdepartements.get(position).getSuperf()));
        return convertView;
    }

    /**
     * Static so each holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        TextView nameView;
        TextView chefView;
        TextView prefetView;
        TextView supView;
    }
}
