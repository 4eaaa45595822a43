/*
 * Builds SubmitMeterReadViewModel instances from five use cases, each held behind its own
 * Provider. Callers get a factory either from the constructor or from create, both taking the same
 * five providers. They then call get once for each view model they need. get resolves all five
 * providers and passes the results to newInstance, which calls the view model's constructor.
 * newInstance can also be called on its own with use cases already in hand, which skips the
 * providers.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMetersUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMetersUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetPostMeterResultUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.PostMeterReadUseCase;

import javax.inject.Provider;

public final class SubmitMeterReadViewModel_Factory implements Factory<SubmitMeterReadViewModel> {
  /**
   * The providers are stored without being resolved, so no use case is created until get runs.
   */
  private final Provider<FetchMetersUseCase> fetchMetersUseCaseProvider;

  private final Provider<GetMetersUseCase> getMetersUseCaseProvider;

  private final Provider<GetMeterReadCardUseCase> getMeterReadCardUseCaseProvider;

  private final Provider<PostMeterReadUseCase> postMeterReadUseCaseProvider;

  private final Provider<GetPostMeterResultUseCase> getPostMeterResultUseCaseProvider;

  public SubmitMeterReadViewModel_Factory(Provider<FetchMetersUseCase> fetchMetersUseCaseProvider,
      Provider<GetMetersUseCase> getMetersUseCaseProvider,
      Provider<GetMeterReadCardUseCase> getMeterReadCardUseCaseProvider,
      Provider<PostMeterReadUseCase> postMeterReadUseCaseProvider,
      Provider<GetPostMeterResultUseCase> getPostMeterResultUseCaseProvider) {
    this.fetchMetersUseCaseProvider = fetchMetersUseCaseProvider;
    this.getMetersUseCaseProvider = getMetersUseCaseProvider;
    this.getMeterReadCardUseCaseProvider = getMeterReadCardUseCaseProvider;
    this.postMeterReadUseCaseProvider = postMeterReadUseCaseProvider;
    this.getPostMeterResultUseCaseProvider = getPostMeterResultUseCaseProvider;
  }

  @Override
  public SubmitMeterReadViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order:
    // fetch meters, get meters, meter read card, post meter read, post result. Every call returns
    // a new view model and asks each provider again. Whether two view models share a use case
    // therefore depends only on the providers that were passed in.
    return newInstance(fetchMetersUseCaseProvider.get(), getMetersUseCaseProvider.get(), getMeterReadCardUseCaseProvider.get(), postMeterReadUseCaseProvider.get(), getPostMeterResultUseCaseProvider.get());
  }

  public static SubmitMeterReadViewModel_Factory create(
      Provider<FetchMetersUseCase> fetchMetersUseCaseProvider,
      Provider<GetMetersUseCase> getMetersUseCaseProvider,
      Provider<GetMeterReadCardUseCase> getMeterReadCardUseCaseProvider,
      Provider<PostMeterReadUseCase> postMeterReadUseCaseProvider,
      Provider<GetPostMeterResultUseCase> getPostMeterResultUseCaseProvider) {
    return new SubmitMeterReadViewModel_Factory(fetchMetersUseCaseProvider, getMetersUseCaseProvider, getMeterReadCardUseCaseProvider, postMeterReadUseCaseProvider, getPostMeterResultUseCaseProvider);
  }

  /**
   * The argument order must match the view model constructor. All five parameter types differ, so
   * a swapped pair fails to compile instead of wiring the wrong use case.
   */
  public static SubmitMeterReadViewModel newInstance(FetchMetersUseCase fetchMetersUseCase,
      GetMetersUseCase getMetersUseCase, GetMeterReadCardUseCase getMeterReadCardUseCase,
      PostMeterReadUseCase postMeterReadUseCase,
      GetPostMeterResultUseCase getPostMeterResultUseCase) {
    return new SubmitMeterReadViewModel(fetchMetersUseCase, getMetersUseCase, getMeterReadCardUseCase, postMeterReadUseCase, getPostMeterResultUseCase);
  }
}
