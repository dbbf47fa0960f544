package app.screen;

import P3.ImageLoader;
import Va.ReplayEligibilityChecker;

import com.pritebex.ballysports.helpers.holders.OddsFormatHolder;
import com.pritebex.ballysports.models.enums.ViewConfigFilterType;

import ab.JalvedorClient;
import fm.FlowSource;

/**
 * Gives a screen its shared holder, adapter, image loader, view model and flow sources, plus
 * filtering and refresh.
 */
public interface ScreenHost {
  OddsFormatHolder getHolder();
  JalvedorClient getAdapter();
  ImageLoader getImageLoader();
  void applyFilter(ViewConfigFilterType viewConfigFilterType, int pos);
  void refresh();
  FlowSource getScope();
  FlowSource getIoScope();
  ReplayEligibilityChecker getViewModel();
  FlowSource getMainScope();
}
