/*
 * Dagger factory that builds this package's UserRepository from a user mapper, an education
 * mapper, a UserService and a second repository type from repository2. The constructor only stores
 * the providers. They are resolved in get(), which creates a new instance on every call.
 * newInstance does the same from ready instances.
 */
package com.gartemex.app.repository;

import com.gartemex.app.domain.mapper.EducationMapper;
import com.gartemex.app.domain.mapper.UserMapper;
import com.gartemex.app.network.manager.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEducationFactory implements Factory<UserRepository> {
  private final Provider<UserMapper> userMapper;

  private final Provider<EducationMapper> educationMapper;

  private final Provider<UserService> sessionManager;

  /**
   * Fully qualified because the type this factory produces is also named UserRepository; the two
   * are different classes.
   */
  private final Provider<com.gartemex.app.repository2.UserRepository> resultsManager;

  public UserEducationFactory(Provider<UserMapper> userMapper,
      Provider<EducationMapper> educationMapper, Provider<UserService> sessionManager,
      Provider<com.gartemex.app.repository2.UserRepository> resultsManager) {
    this.userMapper = userMapper;
    this.educationMapper = educationMapper;
    this.sessionManager = sessionManager;
    this.resultsManager = resultsManager;
  }

  public static UserEducationFactory create(Provider<UserMapper> userMapper,
      Provider<EducationMapper> educationMapper, Provider<UserService> sessionManager,
      Provider<com.gartemex.app.repository2.UserRepository> resultsManager) {
    return new UserEducationFactory(userMapper, educationMapper, sessionManager, resultsManager);
  }

  public static UserRepository newInstance(UserMapper userMapper, EducationMapper educationMapper,
      UserService sessionManager, com.gartemex.app.repository2.UserRepository resultsManager) {
    return new UserRepository(userMapper, educationMapper, sessionManager, resultsManager);
  }

  @Override
  public UserRepository get() {
    return newInstance(userMapper.get(), educationMapper.get(), sessionManager.get(), resultsManager.get());
  }
}
