/*
 * Builds LoginRepositoryImpl instances from providers of a LoginDataSource, PreferenceManager,
 * UserDAO, TokenRepository and GetHardCodedUserUseCase. The factory keeps only the providers.
 * Every call to get resolves all five at that moment and passes them to newInstance, which calls
 * the repository constructor directly. create wraps providers in a new factory, and newInstance
 * serves callers that already hold the dependencies.
 */
package io.jalvolia.core.login.data;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetHardCodedUserUseCase;
import io.jalvolia.core.database.PreferenceManager;
import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.network.service.TokenRepository;

import javax.inject.Provider;

public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<LoginDataSource> loginDataSourceProvider;

  /**
   * This provides a PreferenceManager, which newInstance passes on as the repository's
   * sharedPreferences argument.
   */
  private final Provider<PreferenceManager> sharedPreferencesProvider;

  private final Provider<UserDAO> userDAOProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<GetHardCodedUserUseCase> getHardCodedUserUseCaseProvider;

  public LoginRepositoryImpl_Factory(Provider<LoginDataSource> loginDataSourceProvider,
      Provider<PreferenceManager> sharedPreferencesProvider, Provider<UserDAO> userDAOProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GetHardCodedUserUseCase> getHardCodedUserUseCaseProvider) {
    this.loginDataSourceProvider = loginDataSourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userDAOProvider = userDAOProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.getHardCodedUserUseCaseProvider = getHardCodedUserUseCaseProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // All five providers are asked on each call, left to right, so the repository receives
    // whatever instances their scopes yield at that time. If one provider throws, the later
    // providers are not asked and no repository is built.
    return newInstance(loginDataSourceProvider.get(), sharedPreferencesProvider.get(), userDAOProvider.get(), tokenRepositoryProvider.get(), getHardCodedUserUseCaseProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(
      Provider<LoginDataSource> loginDataSourceProvider,
      Provider<PreferenceManager> sharedPreferencesProvider,
      Provider<UserDAO> userDAOProvider, Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GetHardCodedUserUseCase> getHardCodedUserUseCaseProvider) {
    return new LoginRepositoryImpl_Factory(loginDataSourceProvider, sharedPreferencesProvider, userDAOProvider, tokenRepositoryProvider, getHardCodedUserUseCaseProvider);
  }

  public static LoginRepositoryImpl newInstance(LoginDataSource loginDataSource,
      PreferenceManager sharedPreferences, UserDAO userDAO, TokenRepository tokenRepository,
      GetHardCodedUserUseCase getHardCodedUserUseCase) {
    return new LoginRepositoryImpl(loginDataSource, sharedPreferences, userDAO, tokenRepository, getHardCodedUserUseCase);
  }
}
