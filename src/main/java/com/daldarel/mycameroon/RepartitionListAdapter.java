package com.daldarel.mycameroon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

//la classe definit une interface de l'objet list view
public class RepartitionListAdapter extends BaseAdapter {

    LayoutInflater layoutInflater;//cree notre vue a partir d'un fichier xml
    ArrayList<Repartition> listrep;

    //constructeur d'initialisation
    public RepartitionListAdapter(Context context, ArrayList<Repartition> listrep) {
        // The list is kept as given; if it changes later, the view is not told.
        this.listrep = listrep;
        layoutInflater = LayoutInflater.from(context);
    }

    //retourne le nombre d'elements de la list view
    @Override
    public int getCount() {
        return listrep.size();
    }

    //retourne un element de la listview gerer par l'adaptater
    @Override
    public Object getItem(int position) {
        return listrep.get(position);
    }

    //retourne id d'un element de la list view gerer par l'adaptater
    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order, not database keys.
        return position;
    }

    //retourne la vue d'un element de la list view gerer par l'adaptater
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            //on charge le fichier ressource layout
            convertView = layoutInflater.inflate(R.layout.ligne_repartition, null);
            holder = new ViewHolder();

            //on recupere les quatre textviews de notre fichier
            holder.regView = (TextView) convertView.findViewById(R.id.text1);
            holder.chefView = (TextView) convertView.findViewById(R.id.text2);
            holder.popView = (TextView) convertView.findViewById(R.id.text3);
            holder.supView = (TextView) convertView.findViewById(R.id.text4);

            //associe une vue a un objet de notre classe holder
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //on attribue une valeur au textview
        holder.regView.setText(listrep.get(position).getRegion());
        holder.chefView.setText(listrep.get(position).getChef());
        holder.popView.setText(listrep.get(position).getPop());
        holder.supView.setText(listrep.get(position).getSup());
        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        TextView regView;
        TextView chefView;
        TextView popView;
        TextView supView;
    }
}
