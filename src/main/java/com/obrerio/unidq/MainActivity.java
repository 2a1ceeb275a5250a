/*
 * Hosts a navigation drawer over a toolbar and swaps one fragment at a time into
 * fragment_container. onCreate wires the drawer toggle and the menu listener, then on a fresh
 * start goes through onNavigationItemSelected as if home had been tapped, so the first screen and
 * later menu taps take the same path. Each selection replaces the fragment, takes the title from
 * the menu item and closes the drawer; back closes an open drawer before leaving.
 */
package com.obrerio.unidq;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.obrerio.unidq.fragment.HomeFragment;
import com.obrerio.unidq.fragment.InviteFragment;
import com.obrerio.unidq.fragment.RedeemFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

/**
 * The app's home: a navigation drawer whose menu shows the rewards home (the default) and the
 * other fragments in one container.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // syncState makes the toolbar's drawer icon match whether the drawer is currently open or
        // closed.
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Only on a first launch: after recreation the fragment manager restores the fragment that
        // was shown, and replacing it here would throw that away.
        if (savedInstanceState == null) {
            navigationView.setCheckedItem(R.id.nav_home);
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_home));
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment;
        int id = item.getItemId();
        if (id == R.id.nav_games) {
            fragment = new GameFragment();
        } else if (id == R.id.nav_redeem) {
            fragment = new RedeemFragment();
        } else if (id == R.id.nav_invite) {
            fragment = new InviteFragment();
        } else if (id == R.id.nav_history) {
            fragment = new HistoryFragment();
        } else if (id == R.id.nav_redeem_history) {
            fragment = new RedeemHistoryFragment();
        } else {
            fragment = new HomeFragment();
        }
        // replace drops whatever fragment the container held, and nothing goes on the back stack,
        // so back does not step through earlier screens.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        setTitle(item.getTitle());
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
