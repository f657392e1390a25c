/*
 * Reads every child of the config snapshot into MainActivity's dramaList, then copies named fields
 * of the first entry into static MainActivity values. The first successful load also schedules
 * InitializationRedirectTask on the activity's timer, which opens InitializationActivity two
 * seconds later. The loaded flag stops a later delivery from scheduling that move a second time.
 * If decoding fails, the stack trace is printed and any entries read before the error stay in the
 * list.
 */
package SCP.Tool;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.dranefen.DramaShowTVv1.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class ConfigValueListener implements ValueEventListener {
    final ConfigLoadCallback owner;

    ConfigValueListener(ConfigLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot _dataSnapshot) {
        // A new list replaces the old one, so each snapshot starts from empty instead of adding to
        // earlier results.
        owner.activity.dramaList = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> _ind = new ConfigTypeIndicator(this);
            for(DataSnapshot _data : _dataSnapshot.getChildren()) {
                HashMap<String, Object> _map = _data.getValue(_ind);
                owner.activity.dramaList.add(_map);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        // With no children, nothing is copied and no redirect is scheduled, so the app stays on
        // this screen. Each get(...).toString() throws if the first entry lacks that key.
        if (owner.activity.dramaList.size() > 0) {
            MainActivity.configValueA = owner.activity.dramaList.get(0).get("misc").toString();
            MainActivity.configValueB = owner.activity.dramaList.get(0).get("u0000x1").toString();
            MainActivity.configValueC = owner.activity.dramaList.get(0).get("u0000x2").toString();
            MainActivity.configValueD = owner.activity.dramaList.get(0).get("u0000x3").toString();
            MainActivity.configValueE = owner.activity.dramaList.get(0).get("u0000x4").toString();
            MainActivity.configValueF = owner.activity.dramaList.get(0).get("u0000x5").toString();
            MainActivity.configValueG = owner.activity.dramaList.get(0).get("u0000x6").toString();
            MainActivity.configValueH = owner.activity.dramaList.get(0).get("u0000xid").toString();
            MainActivity.configValueI = owner.activity.dramaList.get(0).get("u00001xid").toString();
            MainActivity.configValueJ = owner.activity.dramaList.get(0).get("u00002xid").toString();
            MainActivity.configValueK = owner.activity.dramaList.get(0).get("u00003xid").toString();
            MainActivity.configValueL = owner.activity.dramaList.get(0).get("u00004xid").toString();
            MainActivity.configValueM = owner.activity.dramaList.get(0).get("u00005xid").toString();
            MainActivity.configValueN = owner.activity.dramaList.get(0).get("u00006xid").toString();
            // loaded stays true once set, so the redirect is scheduled at most once, even if this
            // listener is registered again.
            if (!owner.activity.loaded) {
                owner.activity.loaded = true;
                owner.activity.redirectTask = new InitializationRedirectTask(this);
                owner.activity.timer.schedule(owner.activity.redirectTask, 2000);
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError _databaseError) {
    }
}
