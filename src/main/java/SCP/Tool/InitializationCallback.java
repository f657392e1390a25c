/*
 * Handles the startup configuration response: the JSON array is parsed, fields of its first
 * element are copied into static settings on InitializationActivity, and then the app either opens
 * the update screen or schedules the move to LiveActivity. Each group of reads has its own try, so
 * a missing key stops only that group. The delayed launch runs through DelayedLaunchTask on the
 * timer thread and then LaunchLiveRunnable on the UI thread, both reaching the activity through
 * this callback.
 */
package SCP.Tool;

import com.google.gson.Gson;
import com.dranefen.DramaShowTVv1.InitializationActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class InitializationCallback implements RequestParams.ResponseCallback {
	
	final InitializationActivity activity ;
    
    public InitializationCallback( InitializationActivity activity ) {
    		this.activity = activity ;
    }
	
	
	@Override
	public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
	
		// Only element 0 is read; values go through toString, so Gson's number form shows up, for
		// example 30 as "30.0".
		activity.updateInfoList = new Gson().fromJson(response, new AdsTypeToken(this).getType());
		
		try { 
			
			// A missing key gives null, and toString on it throws, skipping the rest of this
			// group; adsEnabled turns true only when all four keys, is_startapp_return_ad
			// included, exist.
			InitializationActivity.adsStatus = activity.updateInfoList.get(0).get("ads_status").toString();
			
			InitializationActivity.adsSource = activity.updateInfoList.get(0).get("ads_source").toString();
			
			InitializationActivity.interstitialInterval = activity.updateInfoList.get(0).get("interstitial_interval").toString();
			
			if (activity.updateInfoList.get(0).get("is_startapp_return_ad").toString().equals("true")) {
				
			} else {
				
			}
			
			InitializationActivity.adsEnabled = true ;
		    } 
		 catch (Exception e) {
			
			}
		
		
		try { 
			
			// Stored on the activity instance, unlike the static fields around it.
			activity.getOnline = activity.updateInfoList.get(0).get("get_online").toString();
			
		    } 
		 catch (Exception e) {
			
			}
		 
		 
		 try { 
				// Only the exact string "true" enables reports; any other value disables them, and
				// a missing key keeps the previous value.
				if (activity.updateInfoList.get(0).get("enable_reports").toString().equals("true")) {
					
					InitializationActivity.reportsEnabled = true ;
					
				} else {
					
					InitializationActivity.reportsEnabled = false ;
					
				}
				
			    } 
			 catch (Exception e) {
				
				}
		 
		 try { 
				// Same rule as reports: exact "true" means on, anything else off, and a missing
				// key keeps the earlier value.
				if (activity.updateInfoList.get(0).get("selective_update").toString().equals("true")) {
					
					InitializationActivity.selectiveUpdate = true ;
					
				} else {
					
					InitializationActivity.selectiveUpdate = false ;
					
				}
				
			    } 
			 catch (Exception e) {
				
				}
		 
		 
		 try { 
				
				// packageSha1 is read by the signature check below and updateVersion by the
				// version comparison; a missing key leaves the later fields in this group
				// unchanged.
				InitializationActivity.updateTitle = activity.updateInfoList.get(0).get("update_title").toString();
				
				InitializationActivity.updateWhatsNew = activity.updateInfoList.get(0).get("update_whatsnew").toString();
				
				InitializationActivity.updateLink = activity.updateInfoList.get(0).get("update_link").toString();
				
				InitializationActivity.forceUpdate = activity.updateInfoList.get(0).get("force_update").toString();
				
				InitializationActivity.updateVersion = activity.updateInfoList.get(0).get("update_version").toString();
				
				InitializationActivity.packageSha1 = activity.updateInfoList.get(0).get("package_sha1").toString();
				
			    } 
			 catch (Exception e) {
				
				}
		 
		 
		 
		 try { 
				
				InitializationActivity.whatsappNumber = activity.updateInfoList.get(0).get("whatsapp_number").toString();
				
				InitializationActivity.supportEmail = activity.updateInfoList.get(0).get("email_address").toString();
				
				InitializationActivity.websiteUrl = activity.updateInfoList.get(0).get("app_website").toString();
				
				InitializationActivity.telegramGroup = activity.updateInfoList.get(0).get("telegram_group").toString();
				
				InitializationActivity.facebookPage = activity.updateInfoList.get(0).get("facebook_page").toString();
				
			    } 
			 catch (Exception e) {
				
				} 
		
		 // If the flag is set and packageSha1 differs from the signature hash, the update
		 // screen opens.
		 if ((InitializationActivity.selectiveUpdate && !InitializationActivity.packageSha1.equals(activity.getSignatureHash(activity)))) {
			 
			 // versionLoaded is a one-shot gate: it is cleared before opening, so a later response
			 // finds it false and does nothing.
			 if (activity.versionLoaded) {
					 
					 activity.versionLoaded = false;
					 InitializationActivity.selectiveUpdate = true ;
					 activity.openUpdateScreen();
			     
			    } else {
			   
		 }
			 
		   }else {
			   
			   // Compared part by part, so "1.10" is newer than "1.9"; a missing or non-numeric
			   // version is no update.
			   if (isNewerVersion(InitializationActivity.updateVersion, activity.versionName)) {
					
					 if (activity.versionLoaded) {
						 
						 activity.versionLoaded = false;
						 activity.openUpdateScreen();
					    
					    } else {
					    
					}
					
				    } else {
				    	
						// launchScheduled makes the delayed launch get scheduled only once, even on
						// repeated responses.
						if (activity.launchScheduled) {
							
						} else {
							activity.launchScheduled = true;
							
							// The task keeps this callback so the runnable can reach the activity
							// and its launchIntent.
							activity.timerTask = new DelayedLaunchTask(this);
				
							// Timer runs the task on its own thread after 500 ms, hence the hop
							// back to the UI thread in DelayedLaunchTask.
							activity.timer.schedule(activity.timerTask, 500);
							
							}
						
					}
		   
		   }
		
	}

	/**
	 * Example: remote "2.0" against installed "1.9.9" returns true at the first part, 2 > 1; "1.2"
	 * against "1.2.0" pads with 0, finds no difference and returns false.
	 */
	static boolean isNewerVersion(String remote, String installed) {
		try {
			String[] remoteParts = remote.split("\\.");
			String[] installedParts = installed.split("\\.");
			for (int i = 0; i < Math.max(remoteParts.length, installedParts.length); i++) {
				int remotePart = i < remoteParts.length ? Integer.parseInt(remoteParts[i].trim()) : 0;
				int installedPart = i < installedParts.length ? Integer.parseInt(installedParts[i].trim()) : 0;
				if (remotePart != installedPart) {
					return remotePart > installedPart;
				}
			}
		} catch (Exception e) {
			
		}
		return false;
	}

	/**
	 * A failed request sets no fields and starts neither the update screen nor the launch.
	 */
	@Override
	public void onError(String tag, String message) {
		
		
		
	}

	
}
