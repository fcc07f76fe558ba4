package com.jaltato.customer.utils

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives every bottom nav item its own NavHostFragment, and so its own back stack. The item at
 * index i of the menu shows navGraphIds[i]; each graph's id equals its item's id. A tab's host is
 * made the first time the tab is selected, and kept (detached) while another tab is shown. The
 * returned LiveData holds the selected tab's NavController.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    val itemIds = navGraphIds.indices.map { menu.getItem(it).itemId }

    fun obtainNavHostFragment(index: Int): NavHostFragment {
        val tag = "bottomNavigation#$index"
        (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
        val navHostFragment = NavHostFragment.create(navGraphIds[index])
        fragmentManager.beginTransaction().add(containerId, navHostFragment, tag).commitNow()
        return navHostFragment
    }

    fun show(index: Int) {
        val selected = obtainNavHostFragment(index)
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.filter { it is NavHostFragment && it != selected && !it.isDetached }
            .forEach { transaction.detach(it) }
        if (selected.isDetached) transaction.attach(selected)
        transaction.setPrimaryNavigationFragment(selected).setReorderingAllowed(true).commitNow()
        selectedNavController.value = selected.navController
    }

    val selectedIndex = itemIds.indexOf(selectedItemId).coerceAtLeast(0)
    show(selectedIndex)
    obtainNavHostFragment(selectedIndex).navController.handleDeepLink(intent)

    setOnNavigationItemSelectedListener { item ->
        if (fragmentManager.isStateSaved) return@setOnNavigationItemSelectedListener false
        show(itemIds.indexOf(item.itemId))
        true
    }

    // Selecting the shown tab again goes back to its first screen.
    setOnNavigationItemReselectedListener { item ->
        val navController = obtainNavHostFragment(itemIds.indexOf(item.itemId)).navController
        navController.popBackStack(navController.graph.startDestination, false)
    }
    return selectedNavController
}
