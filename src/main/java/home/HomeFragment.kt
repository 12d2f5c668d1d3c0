/*
 * Builds the home tab from fragment_home. It passes the fragment's arguments to the view model,
 * attaches the banner, and wires three entries that open the recognition camera or angle
 * measurement. The two camera entries differ only in their type argument and request code.
 */
package home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.user.HomeViewModel
import com.ralveza.zyjc.R
import com.ralveza.zyjc.main.fragment.angle.AngleMeasureFragment
import com.ralveza.zyjc.main.fragment.work.RecognitionCameraFragment
import com.youth.banner.Banner
import home.banner.HomeBannerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Home tab: the banner and the entries for homework correction (camera type 0), paper restore
 * (camera type 1) and angle measurement.
 */
class HomeFragment : Fragment() {

    private val viewModel: HomeViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, and arguments may be null.
        viewModel.onCreate(arguments)
        // The banner follows the view's lifecycle rather than the fragment's, since the fragment
        // can outlive its view on the back stack.
        view.findViewById<Banner<Int, HomeBannerAdapter>>(R.id.home_banner)
            .setAdapter(HomeBannerAdapter())
            .addBannerLifecycleObserver(viewLifecycleOwner)
        view.findViewById<View>(R.id.home_correct_entry).setOnClickListener {
            RecognitionCameraFragment.launch(this, 0, RecognitionCameraFragment.MODE_PAPER_RESTORE, REQUEST_CORRECT)
        }
        view.findViewById<View>(R.id.home_restore_entry).setOnClickListener {
            RecognitionCameraFragment.launch(this, 1, RecognitionCameraFragment.MODE_PAPER_RESTORE, REQUEST_RESTORE)
        }
        view.findViewById<View>(R.id.home_angle_entry).setOnClickListener {
            AngleMeasureFragment.start(this)
        }
    }

    companion object {
        private const val REQUEST_CORRECT = 10
        private const val REQUEST_RESTORE = 11
    }
}
