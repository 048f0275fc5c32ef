/*
 * Maps a list of announcements to a new list, relative to the announcement held by the owner. Mode
 * 0 removes the entries whose id matches it, and any other mode appends it at the end. The input
 * list is only read, never changed.
 */
package com.cyralor.app.ui.home;

import app.scout.DeleteAnnouncement;
import app.trail.Announcement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListFilter implements Function1 {
    public final int mode;
    public final DeleteAnnouncement owner;

    public ListFilter(DeleteAnnouncement trail, int i) {
        this.mode = i;
        this.owner = trail;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        List list = (List) obj;
        switch (i) {
            case 0:
                // Drops every announcement with the same id as the changed one
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    // Given ids [1, 2, 1] and an owner id of 1, only the entry with id 2 remains;
                    // an empty input gives an empty result.
                    if (((Announcement) obj2).getId() != this.owner.getAnnouncement().getId()) {
                        arrayList.add(obj2);
                    }
                }
                return arrayList;
            default:
                // Appends without checking for an existing entry, so a list that already holds
                // this announcement ends up with it twice.
                return CollectionsKt.plus((Collection) list, this.owner.getAnnouncement());
        }
    }
}
