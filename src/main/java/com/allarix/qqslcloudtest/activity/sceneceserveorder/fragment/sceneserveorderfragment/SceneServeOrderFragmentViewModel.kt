/*
 * Has no state or logic; the fragment only gets an instance of it.
 */
package com.allarix.qqslcloudtest.activity.sceneceserveorder.fragment.sceneserveorderfragment

import androidx.lifecycle.ViewModel

class SceneServeOrderFragmentViewModel :ViewModel(){

}
