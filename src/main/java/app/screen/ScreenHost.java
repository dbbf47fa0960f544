/*
 * Contract that a screen's host implements. It hands out shared helpers (odds format holder,
 * client, image loader, replay checker) and three state flows. It can also apply a filter at a
 * position and refresh.
 */
package app.screen;

import coil.ImageLoader;
import app.replay.ReplayEligibilityChecker;
import app.beldatec.BeldaTecState;
import kotlinx.coroutines.flow.StateFlow;

import com.pritebex.ballysports.helpers.holders.OddsFormatHolder;
import com.pritebex.ballysports.models.enums.ViewConfigFilterType;

import jalvedor.JalvedorClient;

public interface ScreenHost {
  OddsFormatHolder getHolder();
  JalvedorClient getAdapter();
  ImageLoader getImageLoader();
  void applyFilter(ViewConfigFilterType viewConfigFilterType, int pos);
  void refresh();
  StateFlow<BeldaTecState> getScope();
  StateFlow<Boolean> getIoScope();
  ReplayEligibilityChecker getViewModel();
  StateFlow<Boolean> getMainScope();
}
