package com.daldarel.mycameroon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

//la classe definit une interface de l'objet list view
public class GoverListAdapter extends BaseAdapter {


    /**
     * Shared by every row view.
     */
    LayoutInflater layoutInflater;//cree notre vue a partir d'un fichier xml
    ArrayList<Governor> listgovernors;

    //constructeur d'initialisation
    public GoverListAdapter(Context context, ArrayList<Governor> listgovernors) {

        // The caller's list is kept, not copied.
        this.listgovernors = listgovernors;
        layoutInflater = LayoutInflater.from(context);
    }

    //retourne le nombre d'elements de la list view
    @Override
    public int getCount() {
        return listgovernors.size();
    }
    //retourne un element de la listview gerer par l'adaptater
    @Override
    public Object getItem(int position) {
        return listgovernors.get(position);
    }

    //retourne id d'un element de la list view gerer par l'adaptater
    @Override
    public long getItemId(int position) {
        // Row index used as the id.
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
            convertView = layoutInflater.inflate(R.layout.ligne_governor, null);
            // Three lookups are cached per row view so recycling skips findViewById.
            holder = new ViewHolder();

            //on recupere les trois textviews de notre fichier
            holder.regView = (TextView) convertView.findViewById(R.id.text2);
            holder.govView = (TextView) convertView.findViewById(R.id.text4);
            holder.dateView = (TextView) convertView.findViewById(R.id.text6);

            //associe une vue a un objet de notre classe holder
            convertView.setTag(holder);

        } else {
            //on recupere le holder s'il ne s'agit pas de la premiere fois que les donnees sont inserees dans la vue
            holder = (ViewHolder) convertView.getTag();
        }
        //on attribue une valeur au textview
        holder.regView.setText(listgovernors.get(position).getReg());
        // Strings are set directly; a null field shows as empty text.
        holder.govView.setText(listgovernors.get(position).getGov());
        holder.dateView.setText(listgovernors.get(position).getDate());
        return convertView;
    }

    /**
     * Static so each holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        TextView regView;
        TextView govView;
        TextView dateView;
    }
}
