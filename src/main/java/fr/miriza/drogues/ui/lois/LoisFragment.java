/*
 * Fragment that inflates the fragment_lois layout and keeps a DataSource open for as long as its
 * view exists.
 */
package fr.miriza.drogues.ui.lois;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import fr.miriza.drogues.R;
import fr.miriza.drogues.database.DataSource;

public class LoisFragment extends Fragment {


    DataSource mDataSource;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_lois, container, false);

        getParentFragmentManager();


        // A new DataSource is built on each view creation and paired with the close in
        // onDestroyView.
        mDataSource = new DataSource(getActivity().getBaseContext());
        mDataSource.open();




        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // La connexion ouverte avec la vue se ferme avec elle
        mDataSource.close();
    }


}
