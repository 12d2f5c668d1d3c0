/*
 * Declares Koin modules: one registers view models, each built from a single dependency resolved
 * from the graph, and one registers the API client and database as singletons. Each get() resolves
 * by the constructor parameter's type, so that type must be registered in a loaded module or Koin
 * throws when the instance is first requested.
 */
package di

import com.ralveza.zyjc.data.db.AppDatabase
import com.ralveza.zyjc.data.net.ApiFactory
import com.ralveza.zyjc.main.fragment.angle.AngleMeasureViewModel
import com.ralveza.zyjc.main.fragment.paper.PaperViewModel
import com.ralveza.zyjc.main.fragment.result.CorrectResultViewModel
import com.ralveza.zyjc.main.fragment.ruler.RulerViewModel
import com.ralveza.zyjc.main.fragment.work.CorrectWorkViewModel
import com.ralveza.zyjc.main.record.vm.CorrectRecordViewModel
import com.ralveza.zyjc.main.record.vm.RecordViewModel
import com.ralveza.zyjc.mine.vm.MineViewModel
import com.ralveza.zyjc.mine.vm.MineVipViewModel
import com.ralveza.zyjc.record.vm.PaperRecordViewModel
import com.ralveza.zyjc.record.vm.RecordListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.koin.dsl.onClose
import app.user.HomeViewModel
import app.user.UserViewModel
import viewmodel.GuideViewModel

object AppModules {

    /**
     * viewModel definitions go through the Android ViewModel store, so one owner keeps the same
     * instance across configuration changes.
     */
    val viewModelModule = module {
        viewModel { HomeViewModel(get()) }
        viewModel { MineViewModel(get()) }
        viewModel { CorrectRecordViewModel(get()) }
        viewModel { CorrectWorkViewModel(get()) }
        viewModel { CorrectResultViewModel(get()) }
        viewModel { RecordListViewModel(get()) }
        viewModel { PaperViewModel(get()) }
        viewModel { RecordViewModel(get()) }
        viewModel { PaperRecordViewModel(get()) }
        viewModel { MineVipViewModel(get()) }
        viewModel { UserViewModel(get()) }
        viewModel { AngleMeasureViewModel(get()) }
        viewModel { RulerViewModel(get()) }
        viewModel { GuideViewModel(get()) }
    }

    val dataModule = module {
        // single is created lazily on first request and then shared by every consumer, so
        // createApi runs at most once per Koin start.
        single { ApiFactory().createApi() }
        // The argument comes from the Koin graph, so startup must register it. Closed when Koin stops.
        single { AppDatabase.getDatabase(get()) } onClose { it?.close() }
    }
}
